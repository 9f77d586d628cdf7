/*
 * Exposes the single RoundedImageView of the ad_item layout and provides the standard inflate and
 * bind factories for it. Every factory ends in the data binding library's inflateInternal or bind,
 * called with R.layout.ad_item. The overloads without a component supply DataBindingUtil's default
 * one. No bindable variable is declared.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAd;

  public AdItemBinding(Object _bindingComponent, View _root,
      RoundedImageView ivAd) {
    // 0 observable fields, so the base class watches nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.ivAd = ivAd;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, if given, for layout
    // params.
    return ViewDataBinding.<AdItemBinding>inflateInternal(inflater, R.layout.ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the result is detached.
    return ViewDataBinding.<AdItemBinding>inflateInternal(inflater, R.layout.ad_item, null, false, component);
  }

  public static AdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ad_item.
    return (AdItemBinding)bind(component, view, R.layout.ad_item);
  }
}
