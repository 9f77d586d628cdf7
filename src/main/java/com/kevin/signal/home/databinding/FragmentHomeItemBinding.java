/*
 * Abstract binding for fragment_home_item, whose views are a ConstraintLayout and seven TextViews
 * held as non-null final fields. Static bind and inflate overloads target
 * R.layout.fragment_home_item; overloads without a component pass DataBindingUtil's default
 * component to deprecated siblings that call ViewDataBinding and cast. No variable or view model
 * is declared, so callers fill the views directly through the public fields.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.home.R;

public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceChange24h;

  @NonNull
  public final TextView tvPriceChange30d;

  @NonNull
  public final TextView tvPriceChange7d;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvVolume24h;

  public FragmentHomeItemBinding(Object _bindingComponent, View _root, ConstraintLayout cl,
      TextView tvPrice, TextView tvPriceChange24h, TextView tvPriceChange30d,
      TextView tvPriceChange7d, TextView tvRank, TextView tvSymbol, TextView tvVolume24h) {
    // Zero observed local fields, matching a subclass whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.cl = cl;
    this.tvPrice = tvPrice;
    this.tvPriceChange24h = tvPriceChange24h;
    this.tvPriceChange30d = tvPriceChange30d;
    this.tvPriceChange7d = tvPriceChange7d;
    this.tvRank = tvRank;
    this.tvSymbol = tvSymbol;
    this.tvVolume24h = tvVolume24h;
  }

  /**
   * Wraps a view already inflated from fragment_home_item instead of creating a new one.
   */
  public static FragmentHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_home_item.
    return (FragmentHomeItemBinding)bind(component, view, R.layout.fragment_home_item);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached view without parent layout params.
    return (FragmentHomeItemBinding)inflateInternal(inflater, R.layout.fragment_home_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // returned view stays detached.
    return (FragmentHomeItemBinding)inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }
}
