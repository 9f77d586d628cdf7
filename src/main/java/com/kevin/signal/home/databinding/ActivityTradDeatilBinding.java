/*
 * Typed binding for the activity_trad_deatil layout, exposing its title bar, back button, four
 * text views and web view as final fields together with a bindable TradDeatilViewModel. The
 * inflate and bind factories all end in ViewDataBinding calls with R.layout.activity_trad_deatil,
 * and the view lookup and setViewModel live in ActivityTradDeatilBindingImpl.
 */
package com.kevin.signal.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.home.R;
import com.kevin.signal.home.model.TradDeatilViewModel;

public abstract class ActivityTradDeatilBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrowleft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvSubDes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final WebView web;

  /**
   * Holds whatever setViewModel last stored; null until then, and getViewModel simply returns it.
   */
  @Bindable
  public TradDeatilViewModel mViewModel;

  public ActivityTradDeatilBinding(Object _bindingComponent, View _root,
      ImageButton btnArrowleft, RelativeLayout rlTitle, TextView tvReal, TextView tvSubDes,
      TextView tvSubTitle, TextView tvTarget, WebView web) {
    // No local observable fields are registered, so changes inside the view model are not observed
    // by this binding.
    super(_bindingComponent, _root, 0);
    this.btnArrowleft = btnArrowleft;
    this.rlTitle = rlTitle;
    this.tvReal = tvReal;
    this.tvSubDes = tvSubDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTarget = tvTarget;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable TradDeatilViewModel viewModel);

  @Nullable
  public TradDeatilViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTradDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form defaults the component; attachToRoot true adds the inflated tree to
    // root, while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityTradDeatilBinding>inflateInternal(inflater, R.layout.activity_trad_deatil, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTradDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradDeatilBinding>inflateInternal(inflater, R.layout.activity_trad_deatil, root, attachToRoot, component);
  }

  public static ActivityTradDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradDeatilBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the registered mapper, which builds ActivityTradDeatilBindingImpl only if the
    // view's tag is layout/activity_trad_deatil_0, then casts the result.
    return (ActivityTradDeatilBinding)bind(component, view, R.layout.activity_trad_deatil);
  }
}
