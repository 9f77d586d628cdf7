/*
 * Exposes only the root of set_empty, so the class holds just the constructor and the static entry
 * points. Every bind and inflate form ends in ViewDataBinding with R.layout.set_empty and casts
 * the result. The shorter forms pass DataBindingUtil's default component.
 */
package com.kevin.signal.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;

/**
 * Binding for set_empty, an empty-state text with no ids and no variables.
 */
public abstract class SetEmptyBinding extends ViewDataBinding {

    public SetEmptyBinding(Object component, View view) {
        // No local observable fields are tracked, so the count is 0.
        super(component, view, 0);
    }

    public static SetEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by set_empty's layout id, so view should be that layout's root.
        return (SetEmptyBinding) bind(component, view, R.layout.set_empty);
    }

    @NonNull
    public static SetEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the views to viewGroup; false uses viewGroup only for layout
        // params.
        return (SetEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.set_empty, viewGroup, attachToParent, component);
    }

    @NonNull
    public static SetEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SetEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // There is no parent here, so the root's layout_ attributes are resolved only when it is
        // added to one.
        return (SetEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.set_empty, (ViewGroup) null, false, component);
    }
}
