/*
 * Exposes the fragment_channel layout's list and its swipe-refresh container as final fields,
 * together with a bindable ChannelViewModel reference. The static inflate and bind factories
 * resolve to inflateInternal or bind with R.layout.fragment_channel. The overloads without a
 * component pass DataBindingUtil's default one. The concrete subclass finds the views, passes them
 * in through the constructor and implements setViewModel; getViewModel here reads the field back.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout;
import com.kevin.signal.news.R;
import com.kevin.signal.news.model.ChannelViewModel;

public abstract class FragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel is called from the subclass or through setVariable.
   */
  @Bindable
  public ChannelViewModel viewModel;

  public FragmentChannelBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh) {
    // 0 observable fields, so no listeners are set up.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable ChannelViewModel viewModel);

  @Nullable
  public ChannelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; false leaves the caller to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false yield a detached root view.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, null, false, component);
  }

  public static FragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_channel.
    return (FragmentChannelBinding)bind(component, view, R.layout.fragment_channel);
  }
}
