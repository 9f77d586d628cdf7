/*
 * Abstract binding for fragment_own, holding an ImageView, a RecyclerView and two TextViews as
 * non-null final fields plus a bindable TradAllViewModel slot. Static bind and inflate overloads
 * load R.layout.fragment_own; overloads without a component supply DataBindingUtil's default
 * component and delegate to deprecated ones that call ViewDataBinding and cast. The view model is
 * set through the abstract setViewModel and read through getViewModel.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.signal.home.R;
import com.kevin.signal.home.model.TradAllViewModel;

public abstract class FragmentOwnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoData;

  /**
   * Starts null, so getViewModel returns null until setViewModel has stored a value.
   */
  @Bindable
  public TradAllViewModel mViewModel;

  public FragmentOwnBinding(Object _bindingComponent, View _root, ImageView ivNull,
      RecyclerView recyclerView, TextView tvAdd, TextView tvNoData) {
    // Zero observed local fields, so view model changes do not reach onFieldChange.
    super(_bindingComponent, _root, 0);
    this.ivNull = ivNull;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvNoData = tvNoData;
  }

  public static FragmentOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOwnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOwnBinding)bind(component, view, R.layout.fragment_own);
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOwnBinding)inflateInternal(inflater, R.layout.fragment_own, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false yield a detached root that the caller must attach.
    return (FragmentOwnBinding)inflateInternal(inflater, R.layout.fragment_own, null, false, component);
  }

  /**
   * Left to the concrete subclass to implement.
   */
  public abstract void setViewModel(@Nullable TradAllViewModel viewModel);

  @Nullable
  public TradAllViewModel getViewModel() {
    return mViewModel;
  }
}
