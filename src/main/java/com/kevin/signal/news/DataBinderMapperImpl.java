/*
 * Resolves layout resource ids and root view tags into concrete binding objects for this module's
 * fourteen layouts, on behalf of the androidx data binding runtime. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant that selects a switch
 * case, and that case checks the root view's tag string before constructing the matching
 * BindingImpl class. InnerLayoutIdLookup gives the reverse path from tag to layout id,
 * InnerBrLookup turns variable ids into names, and collectDependencies lists two further mappers
 * from other modules.
 */
package com.kevin.signal.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.news.databinding.ActivityNewsBindingImpl;
import com.kevin.signal.news.databinding.ActivityNewsDetailBindingImpl;
import com.kevin.signal.news.databinding.ActivityNewsInvestBindingImpl;
import com.kevin.signal.news.databinding.AdItemBindingImpl;
import com.kevin.signal.news.databinding.FragmentChannelBindingImpl;
import com.kevin.signal.news.databinding.FragmentChannelItemBindingImpl;
import com.kevin.signal.news.databinding.FragmentNews1BindingImpl;
import com.kevin.signal.news.databinding.FragmentNewsBindingImpl;
import com.kevin.signal.news.databinding.FragmentNewsChildItemBindingImpl;
import com.kevin.signal.news.databinding.FragmentNewsItemBindingImpl;
import com.kevin.signal.news.databinding.FragmentRealsignalBindingImpl;
import com.kevin.signal.news.databinding.FragmentRealsignalItemBindingImpl;
import com.kevin.signal.news.databinding.FragmentSignalItemBindingImpl;
import com.kevin.signal.news.databinding.NewsBaseEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 14 so that 0, which SparseIntArray.get returns for an absent
   * key, can mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 1;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYNEWSINVEST = 3;

  private static final int LAYOUT_ADITEM = 4;

  private static final int LAYOUT_FRAGMENTCHANNEL = 5;

  private static final int LAYOUT_FRAGMENTCHANNELITEM = 6;

  private static final int LAYOUT_FRAGMENTNEWS = 7;

  private static final int LAYOUT_FRAGMENTNEWS1 = 8;

  private static final int LAYOUT_FRAGMENTNEWSCHILDITEM = 9;

  private static final int LAYOUT_FRAGMENTNEWSITEM = 10;

  private static final int LAYOUT_FRAGMENTREALSIGNAL = 11;

  private static final int LAYOUT_FRAGMENTREALSIGNALITEM = 12;

  private static final int LAYOUT_FRAGMENTSIGNALITEM = 13;

  private static final int LAYOUT_NEWSBASEEMPTY = 14;

  /**
   * Maps R.layout ids to the local constants above; capacity 14 matches the fourteen puts below,
   * and a new layout needs an entry here, a constant, a switch case and an InnerLayoutIdLookup
   * entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_invest, LAYOUT_ACTIVITYNEWSINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item, LAYOUT_ADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_item, LAYOUT_FRAGMENTCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news1, LAYOUT_FRAGMENTNEWS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_child_item, LAYOUT_FRAGMENTNEWSCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_item, LAYOUT_FRAGMENTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realsignal, LAYOUT_FRAGMENTREALSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realsignal_item, LAYOUT_FRAGMENTREALSIGNALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signal_item, LAYOUT_FRAGMENTSIGNALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_base_empty, LAYOUT_NEWSBASEEMPTY);
  }

  /**
   * Builds the binding for a layout with a single root view; the component is handed unchanged to
   * the BindingImpl constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Layout ids not in the table give 0, skip the switch and fall through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module the root must carry a tag; a null tag raises RuntimeException
      // instead of producing a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.ad_item maps to 4, case LAYOUT_ADITEM compares the tag with
      // layout/ad_item_0 and returns a new AdItemBindingImpl; any other non-null tag, even one
      // naming another layout of this module, throws IllegalArgumentException quoting the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSINVEST: {
          if ("layout/activity_news_invest_0".equals(tag)) {
            return new ActivityNewsInvestBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_invest is invalid. Received: " + tag);
        }
        case  LAYOUT_ADITEM: {
          if ("layout/ad_item_0".equals(tag)) {
            return new AdItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELITEM: {
          if ("layout/fragment_channel_item_0".equals(tag)) {
            return new FragmentChannelItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS1: {
          if ("layout/fragment_news1_0".equals(tag)) {
            return new FragmentNews1BindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCHILDITEM: {
          if ("layout/fragment_news_child_item_0".equals(tag)) {
            return new FragmentNewsChildItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSITEM: {
          if ("layout/fragment_news_item_0".equals(tag)) {
            return new FragmentNewsItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALSIGNAL: {
          if ("layout/fragment_realsignal_0".equals(tag)) {
            return new FragmentRealsignalBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realsignal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALSIGNALITEM: {
          if ("layout/fragment_realsignal_item_0".equals(tag)) {
            return new FragmentRealsignalItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realsignal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNALITEM: {
          if ("layout/fragment_signal_item_0".equals(tag)) {
            return new FragmentSignalItemBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBASEEMPTY: {
          if ("layout/news_base_empty_0".equals(tag)) {
            return new NewsBaseEmptyBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_base_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for a tag missing from
    // InnerLayoutIdLookup, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a missing key, which is turned into 0 here rather than being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module only the first view's tag is checked; no case constructs a
    // binding from a view array, so every path that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers from the androidx base adapters library and the com.kevin.common module are listed
    // so the data binding runtime can consult them as well; capacity 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kevin.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives viewModel and 0 gives _all; any other id gives null because SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Name table for the two variable ids known here, read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: maps the tag strings checked in getDataBinder to
   * R.layout ids for getLayoutId, so each key here must equal the string in the matching switch
   * case.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_news_0", com.kevin.signal.news.R.layout.activity_news);
      sKeys.put("layout/activity_news_detail_0", com.kevin.signal.news.R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_invest_0", com.kevin.signal.news.R.layout.activity_news_invest);
      sKeys.put("layout/ad_item_0", com.kevin.signal.news.R.layout.ad_item);
      sKeys.put("layout/fragment_channel_0", com.kevin.signal.news.R.layout.fragment_channel);
      sKeys.put("layout/fragment_channel_item_0", com.kevin.signal.news.R.layout.fragment_channel_item);
      sKeys.put("layout/fragment_news_0", com.kevin.signal.news.R.layout.fragment_news);
      sKeys.put("layout/fragment_news1_0", com.kevin.signal.news.R.layout.fragment_news1);
      sKeys.put("layout/fragment_news_child_item_0", com.kevin.signal.news.R.layout.fragment_news_child_item);
      sKeys.put("layout/fragment_news_item_0", com.kevin.signal.news.R.layout.fragment_news_item);
      sKeys.put("layout/fragment_realsignal_0", com.kevin.signal.news.R.layout.fragment_realsignal);
      sKeys.put("layout/fragment_realsignal_item_0", com.kevin.signal.news.R.layout.fragment_realsignal_item);
      sKeys.put("layout/fragment_signal_item_0", com.kevin.signal.news.R.layout.fragment_signal_item);
      sKeys.put("layout/news_base_empty_0", com.kevin.signal.news.R.layout.news_base_empty);
    }
  }
}
