/*
 * Gives typed access to the views of the fragment_realsignal_item layout: a RoundedBlurLayout
 * parent, two ImageViews, the llfx LinearLayout and six TextViews. It declares no bindable
 * variable, so a list adapter writes values into these views itself. Each static inflate and bind
 * overload resolves to R.layout.fragment_realsignal_item through ViewDataBinding, and the binding
 * it returns has all ten fields assigned by this constructor.
 */
package com.kevin.signal.news.databinding;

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

import com.kevin.common.widget.RoundedBlurLayout;
import com.kevin.signal.news.R;

/**
 * The fields are final and set once in the constructor, so a binding keeps pointing to the same
 * ten views for its whole life.
 */
public abstract class FragmentRealsignalItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBlurLayout clParent;

  @NonNull
  public final ImageView ivArror;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llfx;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public FragmentRealsignalItemBinding(Object _bindingComponent, View _root,
      RoundedBlurLayout clParent, ImageView ivArror, ImageView ivTop, LinearLayout llfx,
      TextView tvFx, TextView tvPrice, TextView tvReal, TextView tvSymbol, TextView tvTime,
      TextView tvTitle) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.ivArror = ivArror;
    this.ivTop = ivTop;
    this.llfx = llfx;
    this.tvFx = tvFx;
    this.tvPrice = tvPrice;
    this.tvReal = tvReal;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRealsignalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false is the usual choice for list rows, since the list adds the row itself
    // after inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealsignalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealsignalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealsignalItemBinding>inflateInternal(inflater, R.layout.fragment_realsignal_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRealsignalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the row's own layout_* attributes have no parent to resolve against.
    return ViewDataBinding.<FragmentRealsignalItemBinding>inflateInternal(inflater, R.layout.fragment_realsignal_item, null, false, component);
  }

  public static FragmentRealsignalItemBinding bind(@NonNull View view) {
    // Uses the default component and expects a view inflated from fragment_realsignal_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealsignalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRealsignalItemBinding)bind(component, view, R.layout.fragment_realsignal_item);
  }
}
