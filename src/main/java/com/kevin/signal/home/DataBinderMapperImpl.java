/*
 * Routes data binding requests for this module's layouts to their concrete binding classes. A
 * layout resource id is first turned into a small index through layoutIndexes, the root view's tag
 * is checked against the expected layout tag, and the matching Impl is constructed; getLayoutId
 * runs the reverse lookup from tag to layout id through LayoutIds. Layouts not listed here yield
 * null or 0, leaving them to the mappers returned by collectDependencies, and VariableNames turns
 * binding variable ids back into names.
 */
package com.kevin.signal.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.home.databinding.ActivityTradDeatilBindingImpl;
import com.kevin.signal.home.databinding.ActivityTradallBindingImpl;
import com.kevin.signal.home.databinding.AllItemBindingImpl;
import com.kevin.signal.home.databinding.FragmentHomeBindingImpl;
import com.kevin.signal.home.databinding.FragmentHomeItemBindingImpl;
import com.kevin.signal.home.databinding.FragmentHomeTopItemBindingImpl;
import com.kevin.signal.home.databinding.FragmentOwnBindingImpl;
import com.kevin.signal.home.databinding.FragmentTrendItemBindingImpl;
import com.kevin.signal.home.databinding.OwnItemBindingImpl;
import com.kevin.signal.home.databinding.TradallItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> internal index used by getDataBinder
  public static final SparseIntArray layoutIndexes = new SparseIntArray(10);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
    // getDataBinder treats as a layout this mapper does not own.
    layoutIndexes.put(R.layout.activity_trad_deatil, 1);
    layoutIndexes.put(R.layout.activity_tradall, 2);
    layoutIndexes.put(R.layout.all_item, 3);
    layoutIndexes.put(R.layout.fragment_home, 4);
    layoutIndexes.put(R.layout.fragment_home_item, 5);
    layoutIndexes.put(R.layout.fragment_home_top_item, 6);
    layoutIndexes.put(R.layout.fragment_own, 7);
    layoutIndexes.put(R.layout.fragment_trend_item, 8);
    layoutIndexes.put(R.layout.own_item, 9);
    layoutIndexes.put(R.layout.tradall_item, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependent mappers are the library's base adapters and the common module's, so layouts and
    // variables from those modules can be resolved too.
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.kevin.common.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int i) {
    // Returns null for an id not present in VariableNames.
    return VariableNames.names.get(i);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0 here and falls through to the final return null.
    int index = layoutIndexes.get(layoutId);
    if (index > 0) {
      Object tag = view.getTag();
      // Root views inflated by data binding carry a layout/<name>_0 tag; an untagged view cannot
      // be checked, so it is rejected outright.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (index) {
        case 1:
          // Each case compares the exact tag string, so a view from a different layout passed with
          // this id fails here instead of being cast to the wrong binding.
          if (!"layout/activity_trad_deatil_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_trad_deatil is invalid. Received: " + tag);
          }
          return new ActivityTradDeatilBindingImpl(component, view);
        case 2:
          if (!"layout/activity_tradall_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_tradall is invalid. Received: " + tag);
          }
          return new ActivityTradallBindingImpl(component, view);
        case 3:
          if (!"layout/all_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for all_item is invalid. Received: " + tag);
          }
          return new AllItemBindingImpl(component, view);
        // For example, R.layout.fragment_home maps to index 4, so the view's tag must equal
        // layout/fragment_home_0 before a FragmentHomeBindingImpl is built; any other tag throws.
        case 4:
          if (!"layout/fragment_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          return new FragmentHomeBindingImpl(component, view);
        case 5:
          if (!"layout/fragment_home_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
          }
          return new FragmentHomeItemBindingImpl(component, view);
        case 6:
          if (!"layout/fragment_home_top_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_home_top_item is invalid. Received: " + tag);
          }
          return new FragmentHomeTopItemBindingImpl(component, view);
        case 7:
          if (!"layout/fragment_own_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_own is invalid. Received: " + tag);
          }
          return new FragmentOwnBindingImpl(component, view);
        case 8:
          if (!"layout/fragment_trend_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_trend_item is invalid. Received: " + tag);
          }
          return new FragmentTrendItemBindingImpl(component, view);
        case 9:
          if (!"layout/own_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for own_item is invalid. Received: " + tag);
          }
          return new OwnItemBindingImpl(component, view);
        case 10:
          if (!"layout/tradall_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for tradall_item is invalid. Received: " + tag);
          }
          return new TradallItemBindingImpl(component, view);
        // Not reached for the ten indexes listed above.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, meaning no layout from this module.
    int fallback = 0;
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.ids.get(tag);
    return layoutId != null ? layoutId.intValue() : fallback;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Builds no multi-root binding: it only throws when a known layout's first view lacks a tag,
    // and a null or empty array skips even that check, so any call that does not throw returns
    // null.
    if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // layout tag -> layout resource id
  public static final class LayoutIds {
    /**
     * Inverse of layoutIndexes keyed by tag, so each entry must agree with the tag strings checked
     * in getDataBinder.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(10);

    static {
      ids.put("layout/activity_trad_deatil_0", R.layout.activity_trad_deatil);
      ids.put("layout/activity_tradall_0", R.layout.activity_tradall);
      ids.put("layout/all_item_0", R.layout.all_item);
      ids.put("layout/fragment_home_0", R.layout.fragment_home);
      ids.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      ids.put("layout/fragment_home_top_item_0", R.layout.fragment_home_top_item);
      ids.put("layout/fragment_own_0", R.layout.fragment_own);
      ids.put("layout/fragment_trend_item_0", R.layout.fragment_trend_item);
      ids.put("layout/own_item_0", R.layout.own_item);
      ids.put("layout/tradall_item_0", R.layout.tradall_item);
    }
  }

  // binding variable id -> variable name
  public static final class VariableNames {
    public static final SparseArray<String> names = new SparseArray<>(2);

    static {
      // Id 0 is the library's catch-all _all entry and id 1 is viewModel; convertBrIdToString
      // reads this array.
      names.put(0, "_all");
      names.put(1, "viewModel");
    }
  }
}
