/*
 * Resolves the bot module's layouts to binding objects in three steps. The global layout id
 * becomes a local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against
 * the expected layout tag, and the matching Impl class is built. LayoutTagMap answers the reverse
 * question, from tag to layout id, and BrIdNames turns variable ids into names. A null or 0 answer
 * means the layout is not this module's.
 */
package com.kevin.signal.bot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.bot.databinding.FragmentBotBindingImpl;
import com.kevin.signal.bot.databinding.FragmentBotItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two layouts to their binding classes. Layouts from other modules are left to
 * the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get gives 0 for a missing key, which is why the indices start at 1 and
     * getDataBinder treats 0 or less as unknown.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_bot, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bot_item, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    // For R.layout.fragment_bot the index is 1, so the root must carry exactly the
                    // tag layout/fragment_bot_0; any other tag throws.
                    if ("layout/fragment_bot_0".equals(tag)) {
                        return new FragmentBotBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bot is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_bot_item_0".equals(tag)) {
                        return new FragmentBotItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bot_item is invalid. Received: " + tag);
            }
        } else {
            // An untagged root cannot be matched to a layout, so this fails loudly instead of
            // returning null.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No layout here is built from several root views. Null comes back for no views, an
        // unknown layout or a tagged first view; only an untagged first view of a known layout
        // throws.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // Both a null tag and an unknown tag give 0; layout/fragment_bot_item_0, for example,
        // gives R.layout.fragment_bot_item.
        if (tag == null || (num = LayoutTagMap.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper and the common module mapper handle the layouts that
        // INTERNAL_LAYOUT_ID_LOOKUP does not hold.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.kevin.common.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Each key must equal the tag tested in getDataBinder, or the two directions of the lookup
     * disagree.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(2);

        static {
            layoutIdsByTag.put("layout/fragment_bot_0", Integer.valueOf(R.layout.fragment_bot));
            layoutIdsByTag.put("layout/fragment_bot_item_0", Integer.valueOf(R.layout.fragment_bot_item));
        }
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "viewModel");
        }
    }
}
