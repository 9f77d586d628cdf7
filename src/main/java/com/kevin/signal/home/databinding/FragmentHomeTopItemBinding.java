/*
 * Abstract binding for fragment_home_top_item, exposing a ConstraintLayout, a LinearLayout, two
 * ImageViews and five TextViews as non-null final fields. Static bind and inflate overloads use
 * R.layout.fragment_home_top_item; those without a component supply DataBindingUtil's default
 * component and forward to deprecated overloads that call ViewDataBinding and cast. No variable is
 * declared, so callers write to the views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.home.R;

public abstract class FragmentHomeTopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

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
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public FragmentHomeTopItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParent, ImageView ivArror, ImageView ivTop, LinearLayout llfx, TextView tvFx,
      TextView tvPrice, TextView tvSymbol, TextView tvTime, TextView tvTitle) {
    // Zero observed local fields; no observable changes are tracked.
    super(_bindingComponent, _root, 0);
    this.clParent = clParent;
    this.ivArror = ivArror;
    this.ivTop = ivTop;
    this.llfx = llfx;
    this.tvFx = tvFx;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static FragmentHomeTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_top_item.
    return (FragmentHomeTopItemBinding)bind(component, view, R.layout.fragment_home_top_item);
  }

  @NonNull
  public static FragmentHomeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; false keeps it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached view without parent layout params.
    return (FragmentHomeTopItemBinding)inflateInternal(inflater, R.layout.fragment_home_top_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params for the returned view.
    return (FragmentHomeTopItemBinding)inflateInternal(inflater, R.layout.fragment_home_top_item, root, attachToRoot, component);
  }
}
