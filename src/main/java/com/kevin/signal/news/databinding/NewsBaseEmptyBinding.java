/*
 * Declares the binding for the news_base_empty empty-state layout, holding its text, its image and
 * the root container. The inflate and bind overloads without a component argument pass the default
 * binding component and delegate to the deprecated ones, which give the layout id to
 * ViewDataBinding. NewsBaseEmptyBindingImpl supplies the three view references.
 */
package com.kevin.signal.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kevin.signal.news.R;

public abstract class NewsBaseEmptyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.ImageView emptyView;

  /**
   * This is the layout's root view, not a child: the subclass fills it from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerView;

  public NewsBaseEmptyBinding(Object _bindingComponent, View _root,
      android.widget.TextView emptyText, android.widget.ImageView emptyView,
      androidx.constraintlayout.widget.ConstraintLayout footerView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.footerView = footerView;
  }

  @NonNull
  public static NewsBaseEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBaseEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // Null root and false: the view is neither attached nor given parent layout params.
    return androidx.databinding.ViewDataBinding.<NewsBaseEmptyBinding>inflateInternal(inflater, R.layout.news_base_empty, null, false, component);
  }

  @NonNull
  public static NewsBaseEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBaseEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // Attaches to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<NewsBaseEmptyBinding>inflateInternal(inflater, R.layout.news_base_empty, root, attachToRoot, component);
  }

  public static NewsBaseEmptyBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBaseEmptyBinding bind(@NonNull android.view.View view,
      @Nullable java.lang.Object component) {
    // Assumes the view was inflated from news_base_empty, or the cast fails.
    return (NewsBaseEmptyBinding)bind(component, view, R.layout.news_base_empty);
  }
}
