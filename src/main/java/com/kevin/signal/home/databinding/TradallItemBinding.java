/*
 * Exposes the views of one tradall_item row (a container, an image and three text views) as final
 * fields that the generated subclass sets once. All static factories end in ViewDataBinding's bind
 * or inflateInternal with R.layout.tradall_item, and the data binding mapper creates the concrete
 * binding. Overloads without a component use DataBindingUtil's default.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.home.R;

/**
 * View references for the tradall_item layout: a subscription product row.
 */
public abstract class TradallItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvSubDes;

  @NonNull
  public final TextView tvSubSates;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The views arrive already located by the subclass, so no lookup happens here.
   */
  public TradallItemBinding(Object _bindingComponent, View _root, LinearLayout cl, ImageView ivSub,
      TextView tvSubDes, TextView tvSubSates, TextView tvSubTitle) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cl = cl;
    this.ivSub = ivSub;
    this.tvSubDes = tvSubDes;
    this.tvSubSates = tvSubSates;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * view must be the tagged root of a tradall_item tree.
   */
  public static TradallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the mapper builds a TradallItemBinding subclass for this layout.
    return (TradallItemBinding)bind(component, view, R.layout.tradall_item);
  }

  @NonNull
  public static TradallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TradallItemBinding)inflateInternal(inflater, R.layout.tradall_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and layout params stay unresolved.
    return (TradallItemBinding)inflateInternal(inflater, R.layout.tradall_item, null, false, component);
  }
}
