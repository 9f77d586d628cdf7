/*
 * Gives typed access to the views of the fragment_news_child_item layout: the ConstraintLayout cl,
 * the llTime LinearLayout and the tvContent, tvTime and tvTopTitle TextViews. It declares no
 * bindable variable, so callers fill the views in their own code through these fields. All inflate
 * and bind overloads resolve to R.layout.fragment_news_child_item through ViewDataBinding, which
 * builds the concrete subclass that assigns the fields.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.news.R;

public abstract class FragmentNewsChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  public FragmentNewsChildItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout cl, LinearLayout llTime, TextView tvContent, TextView tvTime,
      TextView tvTopTitle) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.cl = cl;
    this.llTime = llTime;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static FragmentNewsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated item is added to root
    // or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to the library as is; this and the other overloads all inflate
    // the same layout id.
    return ViewDataBinding.<FragmentNewsChildItemBinding>inflateInternal(inflater, R.layout.fragment_news_child_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsChildItemBinding>inflateInternal(inflater, R.layout.fragment_news_child_item, null, false, component);
  }

  public static FragmentNewsChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_news_child_item.
    return (FragmentNewsChildItemBinding)bind(component, view, R.layout.fragment_news_child_item);
  }
}
