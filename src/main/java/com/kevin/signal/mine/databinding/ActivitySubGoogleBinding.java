/*
 * Declares the typed binding for the subscription screen: eight views of activity_sub_google plus
 * a bindable SubGoogleViewModel variable. Callers read the model through getViewModel and set it
 * through the abstract setViewModel, which a concrete subclass implements. Static bind and inflate
 * overloads create the binding, with the short ones supplying DataBindingUtil's default component.
 * All of them end in bind or ViewDataBinding.inflateInternal with the activity_sub_google layout
 * id.
 */
package com.kevin.signal.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;
import com.kevin.signal.mine.model.SubGoogleViewModel;

public abstract class ActivitySubGoogleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnArrowleft;
    @NonNull
    public final ConstraintLayout clSub1;
    @NonNull
    public final ImageView ivSub1;
    @NonNull
    public final RelativeLayout rTopTitle;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvSub1Des;
    @NonNull
    public final TextView tvSub1Sates;
    @NonNull
    public final TextView tvSub1Title;
    /**
     * Null until assigned; the module's BrIdNames lists this variable under id 1.
     */
    @Bindable
    public SubGoogleViewModel viewModel;

    /**
     * The 0 passed to the base constructor means no observable local fields are tracked; the views
     * arrive already located and are kept as final.
     */
    public ActivitySubGoogleBinding(Object component, View view, ImageView btnArrowleft, ConstraintLayout clSub1, ImageView ivSub1, RelativeLayout rTopTitle, TextView tvNoData, TextView tvSub1Des, TextView tvSub1Sates, TextView tvSub1Title) {
        super(component, view, 0);
        this.btnArrowleft = btnArrowleft;
        this.clSub1 = clSub1;
        this.ivSub1 = ivSub1;
        this.rTopTitle = rTopTitle;
        this.tvNoData = tvNoData;
        this.tvSub1Des = tvSub1Des;
        this.tvSub1Sates = tvSub1Sates;
        this.tvSub1Title = tvSub1Title;
    }

    public static ActivitySubGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubGoogleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SubGoogleViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Left abstract so the concrete binding decides how storing the model affects the views; its
     * annotation accepts null.
     */
    public abstract void setViewModel(@Nullable SubGoogleViewModel subGoogleViewModel);

    @NonNull
    @Deprecated
    public static ActivitySubGoogleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ActivitySubGoogleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sub_google, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivitySubGoogleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubGoogleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (ActivitySubGoogleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sub_google, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static ActivitySubGoogleBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws if the view's root tag is not layout/activity_sub_google_0.
        return (ActivitySubGoogleBinding) bind(component, view, R.layout.activity_sub_google);
    }
}
