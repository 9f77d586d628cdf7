/*
 * Maps this module's six data-bound layouts to their binding classes. A layout resource id is
 * first turned into a local index from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag is checked against the expected layout tag before the matching binding is built.
 * LayoutTagMap answers the reverse lookup from tag to layout id, and BrIdNames turns binding
 * variable ids into names. Layouts this mapper does not know are left to the two mappers returned
 * by collectDependencies.
 */
package com.kevin.signal.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.databinding.ActivityAboutBindingImpl;
import com.kevin.signal.mine.databinding.ActivityFaqBindingImpl;
import com.kevin.signal.mine.databinding.ActivitySubGoogleBindingImpl;
import com.kevin.signal.mine.databinding.ActivityWebBindingImpl;
import com.kevin.signal.mine.databinding.FragmentSetBindingImpl;
import com.kevin.signal.mine.databinding.SetEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used in getDataBinder; a
     * missing key reads as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.activity_about, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_google, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_empty, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a layout not in the table, so a foreign layout returns
        // null here rather than failing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root tag identifies which layout was inflated; a view with no tag is rejected with a
        // RuntimeException.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    // For example, activity_about maps to case 1, and its root must carry the tag
                    // layout/activity_about_0; any other tag throws.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_faq_0".equals(tag)) {
                        return new ActivityFaqBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_sub_google_0".equals(tag)) {
                        return new ActivitySubGoogleBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_google is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_set_0".equals(tag)) {
                        return new FragmentSetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
                case 6:
                    if ("layout/set_empty_0".equals(tag)) {
                        return new SetEmptyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for set_empty is invalid. Received: " + tag);
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
        // Reached only if the lookup held a number that has no case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // With several root views, null is returned for no views, an unknown layout or a tagged
        // first view; only a known layout whose first view lacks a tag throws.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // Returns 0 for a null tag or one not in LayoutTagMap, the same value the lookup table
        // gives for unknown layouts.
        if (tag == null || (num = LayoutTagMap.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0 and 1.
        return BrIdNames.brNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Both returned mappers are consulted for layouts outside this module; a new instance of
        // each is built on every call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.kevin.common.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class LayoutTagMap {
        /**
         * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string each layout's root
         * carries.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(6);

        static {
            layoutIdsByTag.put("layout/activity_about_0", Integer.valueOf(R.layout.activity_about));
            layoutIdsByTag.put("layout/activity_faq_0", Integer.valueOf(R.layout.activity_faq));
            layoutIdsByTag.put("layout/activity_sub_google_0", Integer.valueOf(R.layout.activity_sub_google));
            layoutIdsByTag.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
            layoutIdsByTag.put("layout/fragment_set_0", Integer.valueOf(R.layout.fragment_set));
            layoutIdsByTag.put("layout/set_empty_0", Integer.valueOf(R.layout.set_empty));
        }
    }

    public static final class BrIdNames {
        /**
         * Id 1 names the viewModel variable, which ActivitySubGoogleBinding declares as bindable;
         * id 0 is _all.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "viewModel");
        }
    }
}
