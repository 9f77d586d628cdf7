/*
 * Declares the typed view binding for the about screen, holding the three views of activity_about
 * and offering static bind and inflate entry points. Every overload ends in either bind with a
 * component or ViewDataBinding.inflateInternal with the activity_about layout id. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.kevin.signal.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnArrowleft;
    @NonNull
    public final LinearLayout lFaq;
    @NonNull
    public final TextView tvContent;

    /**
     * The 0 passed to the base constructor means no observable local fields are tracked.
     */
    public ActivityAboutBinding(View view, ImageView btnArrowleft, LinearLayout lFaq, TextView tvContent, Object component) {
        super(component, view, 0);
        this.btnArrowleft = btnArrowleft;
        this.lFaq = lFaq;
        this.tvContent = tvContent;
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view tree; the mapper throws if the root tag is not
        // layout/activity_about_0, and otherwise builds the ActivityAboutBindingImpl that this
        // cast expects.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the inflated root is added to viewGroup, which may be
        // null.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, (ViewGroup) null, false, component);
    }
}
