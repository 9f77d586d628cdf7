/*
 * Typed binding class for the own_item layout, carrying nothing beyond ViewDataBinding's own
 * state. All static bind and inflate overloads end in ViewDataBinding's bind or inflateInternal
 * with R.layout.own_item, and the data binding mapper builds the concrete subclass. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.home.R;

/**
 * Binding of the own_item layout, which holds no view with an id.
 */
public abstract class OwnItemBinding extends ViewDataBinding {
  public OwnItemBinding(Object _bindingComponent, View _root) {
    // 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  /**
   * view must be the tagged root inflated from own_item.
   */
  public static OwnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnItemBinding)bind(component, view, R.layout.own_item);
  }

  @NonNull
  public static OwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the mapper builds an OwnItemBinding subclass for own_item.
    return (OwnItemBinding)inflateInternal(inflater, R.layout.own_item, root, attachToRoot, component);
  }

  @NonNull
  public static OwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and layout params stay unresolved.
    return (OwnItemBinding)inflateInternal(inflater, R.layout.own_item, null, false, component);
  }
}
