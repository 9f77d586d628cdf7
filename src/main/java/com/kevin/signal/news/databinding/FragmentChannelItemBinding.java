/*
 * Exposes the views of one fragment_channel_item entry as final fields, for holders that fill them
 * in code. These are a RoundedBlurLayout container, a ConstraintLayout section and five text
 * views: tvTitle, tvTime, tvDir, tvContent and tvTarget. No bindable variable is declared, so
 * nothing in the binding itself writes to these views. The static factories reach inflateInternal
 * or bind with R.layout.fragment_channel_item. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.common.widget.RoundedBlurLayout;
import com.kevin.signal.news.R;

public abstract class FragmentChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cTop;

  @NonNull
  public final RoundedBlurLayout clNotifi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public FragmentChannelItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout cTop, RoundedBlurLayout clNotifi, TextView tvContent, TextView tvDir,
      TextView tvTarget, TextView tvTime, TextView tvTitle) {
    // 0 observable fields, so the base class registers no listeners.
    super(_bindingComponent, _root, 0);
    this.cTop = cTop;
    this.clNotifi = clNotifi;
    this.tvContent = tvContent;
    this.tvDir = tvDir;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item view is added to root right away; false leaves the
    // caller to attach the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelItemBinding>inflateInternal(inflater, R.layout.fragment_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned item view has no parent.
    return ViewDataBinding.<FragmentChannelItemBinding>inflateInternal(inflater, R.layout.fragment_channel_item, null, false, component);
  }

  public static FragmentChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_channel_item.
    return (FragmentChannelItemBinding)bind(component, view, R.layout.fragment_channel_item);
  }
}
