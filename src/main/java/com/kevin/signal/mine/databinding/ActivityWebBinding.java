/*
 * All static bind and inflate forms route to ViewDataBinding with R.layout.activity_web and cast
 * the result. The forms without a component pass DataBindingUtil's default one. The views come in
 * through the constructor, and storing the view model is left to the concrete binding through the
 * abstract setViewModel.
 */
package com.kevin.signal.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;
import com.kevin.signal.mine.model.WebViewModel;

/**
 * Binding for activity_web: the back button, the WebView and a WebViewModel variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnArrowleft;
    @NonNull
    public final WebView web;
    /**
     * Stays null until setViewModel is called; getViewModel only reads this field.
     */
    @Bindable
    public WebViewModel viewModel;

    public ActivityWebBinding(Object component, View view, ImageView btnArrowleft, WebView web) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super(component, view, 0);
        this.btnArrowleft = btnArrowleft;
        this.web = web;
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an activity_web view tree that is already inflated; the lookup goes by that layout
        // id, so view should be that layout's root.
        return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
    }

    @Nullable
    public WebViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable WebViewModel webViewModel);

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the views are added to viewGroup; with false viewGroup only
        // supplies layout params.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes stay unresolved until it is added to one.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_web, (ViewGroup) null, false, component);
    }
}
