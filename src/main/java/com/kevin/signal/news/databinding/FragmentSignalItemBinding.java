/*
 * Declares the binding for the fragment_signal_item layout: six view fields set once in the
 * constructor, plus static factories that either inflate the layout or bind a view already
 * inflated from it. The short overloads pass the default binding component and delegate to the
 * deprecated overloads, which hand the layout id to the ViewDataBinding helpers. A subclass such
 * as FragmentSignalItemBindingImpl supplies the actual view references.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.news.R;

public abstract class FragmentSignalItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNotifi;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDir;

    @NonNull
    public final android.widget.TextView tvTitle;

    public FragmentSignalItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout cTop
        , androidx.constraintlayout.widget.ConstraintLayout clNotifi
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
        , android.widget.TextView tvDir
        , android.widget.TextView tvTitle
    ) {
        // The 0 tells the base class that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.cTop = cTop;
        this.clNotifi = clNotifi;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvDir = tvDir;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSignalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the view is not added to root, but root, if given, still
        // supplies layout params for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data-binding machinery, so the result is
        // the binding object rather than a bare view.
        return ViewDataBinding.<FragmentSignalItemBinding>inflateInternal(inflater, R.layout.fragment_signal_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSignalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the view is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<FragmentSignalItemBinding>inflateInternal(inflater, R.layout.fragment_signal_item, null, false, component);
    }

    public static FragmentSignalItemBinding bind(@NonNull View view) {
        // The view must come from fragment_signal_item; the cast in the overload below assumes
        // that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignalItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignalItemBinding)bind(component, view, R.layout.fragment_signal_item);
    }
}
