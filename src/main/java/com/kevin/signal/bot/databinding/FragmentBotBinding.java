/*
 * Gives typed access to the chat screen's views and its view-model variable. All static inflate
 * and bind overloads end in ViewDataBinding's inflateInternal or bind with R.layout.fragment_bot.
 * The module's mapper then checks the root tag and builds FragmentBotBindingImpl, which is why the
 * constructor receives views that are already found. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.kevin.signal.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.signal.bot.R;
import com.kevin.signal.bot.model.BViewModel;

/**
 * Holds the views of fragment_bot and a BViewModel variable. cPartent is the root; vBottom is the
 * input bar with etInput and ivSend.
 */
public abstract class FragmentBotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cPartent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final LinearLayout vBottom;

  /**
   * Set only through setViewModel or setVariable; storing it neither marks the binding dirty nor
   * triggers a rebind.
   */
  @Bindable
  public BViewModel viewModel;

  /**
   * Stores the located views once; the fields are final, so one binding stays tied to one inflated
   * tree.
   */
  public FragmentBotBinding(Object _bindingComponent, View _root, ConstraintLayout cPartent,
      EditText etInput, ImageView ivSend, RecyclerView recyclerView, TextView tvDayTime,
      LinearLayout vBottom) {
    // Zero observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cPartent = cPartent;
    this.etInput = etInput;
    this.ivSend = ivSend;
    this.recyclerView = recyclerView;
    this.tvDayTime = tvDayTime;
    this.vBottom = vBottom;
  }

  public abstract void setViewModel(@Nullable BViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public BViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once, as with LayoutInflater.
   */
  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here, and the layout id picks the mapper entry.
    return ViewDataBinding.<FragmentBotBinding>inflateInternal(inflater, R.layout.fragment_bot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached.
    return ViewDataBinding.<FragmentBotBinding>inflateInternal(inflater, R.layout.fragment_bot, null, false, component);
  }

  /**
   * view must be the tagged root of a fragment_bot tree. A missing tag throws RuntimeException and
   * a different tag throws IllegalArgumentException.
   */
  public static FragmentBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentBotBindingImpl for this layout.
    return (FragmentBotBinding)bind(component, view, R.layout.fragment_bot);
  }
}
