/*
 * Gives typed access to fragment_set's four rows, handed in through the constructor, plus a
 * MineViewModel slot that the concrete binding fills. Each static bind or inflate form routes to
 * ViewDataBinding with R.layout.fragment_set and casts the result. The forms without a component
 * pass DataBindingUtil's default one.
 */
package com.kevin.signal.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;
import com.kevin.signal.mine.model.MineViewModel;

/**
 * Binding for fragment_set: the four settings rows and a MineViewModel variable.
 */
public abstract class FragmentSetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lAbout;
    @NonNull
    public final LinearLayout lContactUs;
    @NonNull
    public final LinearLayout lFAQ;
    @NonNull
    public final LinearLayout lPP;
    /**
     * Stays null until setViewModel is called; getViewModel only reads this field.
     */
    @Bindable
    public MineViewModel viewModel;

    public FragmentSetBinding(Object component, View view, LinearLayout lAbout, LinearLayout lContactUs, LinearLayout lFAQ, LinearLayout lPP) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super(component, view, 0);
        this.lAbout = lAbout;
        this.lContactUs = lContactUs;
        this.lFAQ = lFAQ;
        this.lPP = lPP;
    }

    public static FragmentSetBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the fragment_set layout id, so view should be that layout's
        // root.
        return (FragmentSetBinding) bind(component, view, R.layout.fragment_set);
    }

    @Nullable
    public MineViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable MineViewModel mineViewModel);

    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates and binds in one step; attachToParent decides whether viewGroup receives the
        // views or only supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentSetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_set, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Without a parent, the root's layout_ attributes stay unresolved until the caller adds it
        // somewhere.
        return (FragmentSetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_set, (ViewGroup) null, false, component);
    }
}
