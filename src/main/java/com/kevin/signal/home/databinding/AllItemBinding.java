/*
 * Abstract holder for the all_item layout: it exposes eight non-null views as final fields and
 * offers static bind and inflate factories that all resolve to R.layout.all_item. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding's bind or inflateInternal and cast the result. A concrete
 * subclass hands the views to the constructor, so each field is set once there and never
 * reassigned.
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

public abstract class AllItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPe;

  @NonNull
  public final TextView tvPr;

  @NonNull
  public final TextView tvSubDes;

  @NonNull
  public final TextView tvSubTitle;

  public AllItemBinding(Object _bindingComponent, View _root, LinearLayout cl, ImageView ivFav,
      TextView tvAn, TextView tvNum, TextView tvPe, TextView tvPr, TextView tvSubDes,
      TextView tvSubTitle) {
    // The trailing 0 is the count of observed local fields; this layout observes none.
    super(_bindingComponent, _root, 0);
    this.cl = cl;
    this.ivFav = ivFav;
    this.tvAn = tvAn;
    this.tvNum = tvNum;
    this.tvPe = tvPe;
    this.tvPr = tvPr;
    this.tvSubDes = tvSubDes;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Wraps a view already inflated from all_item instead of inflating a new tree.
   */
  public static AllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllItemBinding)bind(component, view, R.layout.all_item);
  }

  @NonNull
  public static AllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.all_item.
    return (AllItemBinding)inflateInternal(inflater, R.layout.all_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params;
    // the caller must add it to a container.
    return (AllItemBinding)inflateInternal(inflater, R.layout.all_item, null, false, component);
  }
}
