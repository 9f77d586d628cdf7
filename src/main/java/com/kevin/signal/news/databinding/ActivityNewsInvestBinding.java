/*
 * Exposes the views of the activity_news_invest layout as final fields: a back button, a title
 * bar, a swipe-refresh container and its list. It also holds a bindable NewsDetailViewModel slot.
 * Every static factory ends in the data binding library's inflateInternal or bind, called with
 * this layout's id. The overloads without a component pass DataBindingUtil's default component.
 * The concrete subclass finds the views and hands them to the constructor in parameter order, not
 * layout order.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout;
import com.kevin.signal.news.R;
import com.kevin.signal.news.model.NewsDetailViewModel;

public abstract class ActivityNewsInvestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrowleft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Written only through setViewModel, whose body lives in the subclass, and read back by
   * getViewModel; it stays null until a model is set.
   */
  @Bindable
  public NewsDetailViewModel viewModel;

  public ActivityNewsInvestBinding(Object _bindingComponent, View _root,
      ImageButton btnArrowleft, RecyclerView recyclerView, RelativeLayout rlTitle,
      CustomSwipeRefreshLayout swipeRefresh) {
    // The trailing 0 is the count of observable fields, so the base class registers no change
    // listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.btnArrowleft = btnArrowleft;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityNewsInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root the XML root's
    // layout params have no parent to apply to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsInvestBinding>inflateInternal(inflater, R.layout.activity_news_invest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityNewsInvestBinding>inflateInternal(inflater, R.layout.activity_news_invest, null, false, component);
  }

  public static ActivityNewsInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_news_invest; any other layout does not
    // yield this binding type.
    return (ActivityNewsInvestBinding)bind(component, view, R.layout.activity_news_invest);
  }
}
