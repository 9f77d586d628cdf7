/*
 * Gives typed access to the views of the fragment_realsignal layout, a RecyclerView and a
 * CustomSwipeRefreshLayout, plus a slot for a RealSignalViewModel. The static inflate and bind
 * overloads pass R.layout.fragment_realsignal to ViewDataBinding, which creates the concrete
 * subclass that fills both fields. Callers use the fields directly and pass the model through the
 * abstract setViewModel.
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
import com.kevin.signal.news.model.RealSignalViewModel;

public abstract class FragmentRealsignalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public RealSignalViewModel mViewModel;

  public FragmentRealsignalBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass decides what storing a model triggers; setVariable with BR.viewModel also routes
   * here.
   */
  public abstract void setViewModel(@Nullable RealSignalViewModel viewModel);

  @Nullable
  public RealSignalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRealsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealsignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged; the three-argument form reaches here with the
    // default one.
    return ViewDataBinding.<FragmentRealsignalBinding>inflateInternal(inflater, R.layout.fragment_realsignal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealsignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealsignalBinding>inflateInternal(inflater, R.layout.fragment_realsignal, null, false, component);
  }

  public static FragmentRealsignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealsignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from fragment_realsignal.
    return (FragmentRealsignalBinding)bind(component, view, R.layout.fragment_realsignal);
  }
}
