/*
 * Typed holder for the views of one chat row; the layout has no variables. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_bot_item, and the bot
 * module's mapper checks the root tag and builds FragmentBotItemBindingImpl. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.kevin.signal.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.bot.R;

/**
 * Binding for fragment_bot_item, one chat row: the bot's bubble and the user's bubble, one of
 * which the adapter shows.
 */
public abstract class FragmentBotItemBinding extends ViewDataBinding {
  /**
   * The row's root view, filled from slot 0 of the lookup.
   */
  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView tvBot;

  @NonNull
  public final TextView tvUser;

  /**
   * The views arrive already located by the subclass, so no lookup happens here.
   */
  public FragmentBotItemBinding(Object _bindingComponent, View _root, LinearLayout llRow,
      TextView tvBot, TextView tvUser) {
    // 0 observed fields: nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.llRow = llRow;
    this.tvBot = tvBot;
    this.tvUser = tvUser;
  }

  /**
   * With attachToRoot true the row is added to root at once.
   */
  @NonNull
  public static FragmentBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBotItemBinding>inflateInternal(inflater, R.layout.fragment_bot_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params are not resolved against a container and nothing is attached.
    return ViewDataBinding.<FragmentBotItemBinding>inflateInternal(inflater, R.layout.fragment_bot_item, null, false, component);
  }

  /**
   * view must be the tagged root of a fragment_bot_item tree, or the mapper throws.
   */
  public static FragmentBotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentBotItemBindingImpl for this layout.
    return (FragmentBotItemBinding)bind(component, view, R.layout.fragment_bot_item);
  }
}
