/*
 * Abstract binding for the fragment_home layout, holding seven non-null views plus a bindable
 * HomeViewModel slot. Static bind and inflate overloads load R.layout.fragment_home; those without
 * a component argument supply DataBindingUtil's default component and delegate to deprecated
 * overloads that call ViewDataBinding and cast. The view model is written only through the
 * abstract setViewModel, which the concrete subclass implements, and read back through
 * getViewModel.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout;
import com.kevin.signal.home.R;
import com.kevin.signal.home.model.HomeViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final WebView webviewInvited;

  /**
   * Starts null; getViewModel returns null until setViewModel, or setVariable with BR.viewModel,
   * stores a value.
   */
  @Bindable
  public HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, RoundedImageView ivAd,
      RecyclerView recyclerView, RecyclerView recyclerViewTop,
      CustomSwipeRefreshLayout swipeRefresh, TextView textView6, TextView tvTopTitle,
      WebView webviewInvited) {
    // Zero observed local fields, so no property change on the view model reaches onFieldChange.
    super(_bindingComponent, _root, 0);
    this.ivAd = ivAd;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.swipeRefresh = swipeRefresh;
    this.textView6 = textView6;
    this.tvTopTitle = tvTopTitle;
    this.webviewInvited = webviewInvited;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing fragment_home view; the cast assumes the view came from that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged: with true the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false yield a detached root that the caller must attach itself.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Implemented by the subclass; the base class only declares the slot and its getter.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
