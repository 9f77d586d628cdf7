/*
 * Exposes the fragment_news1 layout's SmartTabLayout and ViewPager as final fields, with a
 * bindable News1ViewModel reference. The static factories all end in inflateInternal or bind with
 * R.layout.fragment_news1. The overloads without a component pass DataBindingUtil's default one.
 * The concrete subclass finds both views, passes them to the constructor and implements
 * setViewModel, while getViewModel reads the field back.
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
import androidx.viewpager.widget.ViewPager;

import com.kevin.signal.news.R;
import com.kevin.signal.news.model.News1ViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentNews1Binding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a model is supplied through setViewModel or setVariable.
   */
  @Bindable
  public News1ViewModel viewModel;

  public FragmentNews1Binding(Object _bindingComponent, View _root,
      SmartTabLayout smartTabLayout, ViewPager viewPager) {
    // 0 observable fields, so no change listeners are created.
    super(_bindingComponent, _root, 0);
    this.smartTabLayout = smartTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable News1ViewModel viewModel);

  @Nullable
  public News1ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only lets root supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNews1Binding>inflateInternal(inflater, R.layout.fragment_news1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller receives a detached root view.
    return ViewDataBinding.<FragmentNews1Binding>inflateInternal(inflater, R.layout.fragment_news1, null, false, component);
  }

  public static FragmentNews1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNews1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news1.
    return (FragmentNews1Binding)bind(component, view, R.layout.fragment_news1);
  }
}
