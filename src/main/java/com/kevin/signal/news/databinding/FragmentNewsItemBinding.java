/*
 * Gives typed access to the views of the fragment_news_item layout: the ConstraintLayout cl, a
 * RoundedImageView ivIcon, the llTime LinearLayout and three TextViews. No bindable variable
 * exists, so adapter code sets text and images through these fields directly. Each inflate and
 * bind overload resolves to R.layout.fragment_news_item through ViewDataBinding, which returns the
 * concrete subclass that assigns the fields in its constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A RoundedImageView from the makeramen library, typed as such so callers can use its
   * corner-rounding setters without a cast.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  public FragmentNewsItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout cl, RoundedImageView ivIcon, LinearLayout llTime, TextView tvContent,
      TextView tvTime, TextView tvTopTitle) {
    // Zero observable fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.cl = cl;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here with the same layout id, so all four inflate paths yield
    // the same view tree.
    return ViewDataBinding.<FragmentNewsItemBinding>inflateInternal(inflater, R.layout.fragment_news_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsItemBinding>inflateInternal(inflater, R.layout.fragment_news_item, null, false, component);
  }

  public static FragmentNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_news_item.
    return (FragmentNewsItemBinding)bind(component, view, R.layout.fragment_news_item);
  }
}
