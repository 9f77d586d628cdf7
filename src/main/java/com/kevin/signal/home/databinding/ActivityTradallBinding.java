/*
 * Typed binding for the activity_tradall layout, holding a back button, title bar, RecyclerView
 * and no-data TextView as final fields plus a bindable TradAllViewModel. Every static inflate or
 * bind overload resolves to ViewDataBinding work on R.layout.activity_tradall, while
 * ActivityTradallBindingImpl supplies the view lookup and setViewModel.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.signal.home.R;
import com.kevin.signal.home.model.TradAllViewModel;

public abstract class ActivityTradallBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrowleft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNoData;

  /**
   * Set by setViewModel in the subclass and returned as-is by getViewModel; null until a model is
   * assigned.
   */
  @Bindable
  public TradAllViewModel mViewModel;

  public ActivityTradallBinding(Object _bindingComponent, View _root,
      ImageButton btnArrowleft, RecyclerView recyclerView, RelativeLayout rlTitle,
      TextView tvNoData) {
    // A local field count of 0 means the binding registers no observable listeners.
    super(_bindingComponent, _root, 0);
    this.btnArrowleft = btnArrowleft;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModel(@Nullable TradAllViewModel viewModel);

  @Nullable
  public TradAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTradallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, passing the given component through.
    return ViewDataBinding.<ActivityTradallBinding>inflateInternal(inflater, R.layout.activity_tradall, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradallBinding>inflateInternal(inflater, R.layout.activity_tradall, root, attachToRoot, component);
  }

  public static ActivityTradallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradallBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws for an untagged view or a tag other than layout/activity_tradall_0, and
    // the returned binding is cast to this type.
    return (ActivityTradallBinding)bind(component, view, R.layout.activity_tradall);
  }
}
