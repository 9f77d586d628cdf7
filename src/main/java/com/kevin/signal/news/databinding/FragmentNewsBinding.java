/*
 * Gives typed access to the views of the fragment_news layout: two RecyclerViews, a
 * CustomSwipeRefreshLayout and two TextViews, plus a slot for a NewsDetailViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_news, and the object returned is a concrete subclass whose constructor fills
 * these final fields. Callers read the views straight from the fields and pass the model through
 * setViewModel, which the subclass implements.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout;
import com.kevin.signal.news.R;
import com.kevin.signal.news.model.NewsDetailViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSignal;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTrend;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel just returns whatever was
   * last stored here.
   */
  @Bindable
  public NewsDetailViewModel mViewModel;

  public FragmentNewsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, RecyclerView recyclerViewSignal,
      CustomSwipeRefreshLayout swipeRefresh, TextView tvTopTitle, TextView tvTrend) {
    // The trailing 0 is the count of observable fields the base class should track, which is why
    // the subclass's onFieldChange has nothing to react to and returns false.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.recyclerViewSignal = recyclerViewSignal;
    this.swipeRefresh = swipeRefresh;
    this.tvTopTitle = tvTopTitle;
    this.tvTrend = tvTrend;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params and the caller adds the view later, as a fragment's onCreateView usually does.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root element's layout_* attributes have no parent to build params
   * from when the tree is inflated.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news; the library picks the concrete
    // class by the layout id.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
