/*
 * Abstract data binding class for the activity_news_detail layout, with final references to six of
 * its views (an ImageView, a RoundedImageView, a RecyclerView and three TextViews) and a bindable
 * NewsDetailViewModel. Static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_news_detail,
 * using DataBindingUtil.getDefaultComponent() when no component is given. The concrete type
 * returned is ActivityNewsDetailBindingImpl, chosen by DataBinderMapperImpl from the root tag
 * layout/activity_news_detail_0.
 */
package com.kevin.signal.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.signal.news.R;
import com.kevin.signal.news.model.NewsDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from the views the subclass
     * locates in the layout.
     */
    @NonNull
    public final ImageView btnArrowleft;

    /**
     * RoundedImageView comes from the imported roundedimageview library, not from the Android
     * framework.
     */
    @NonNull
    public final RoundedImageView ivTopBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Null until setViewModel stores a model; getViewModel returns this field directly.
     */
    @Bindable
    public NewsDetailViewModel mViewModel;

    public ActivityNewsDetailBinding(Object _bindingComponent, View _root,
                                            ImageView btnArrowleft,
                                            RoundedImageView ivTopBg,
                                            RecyclerView recyclerView,
                                            TextView tvCenterTitle,
                                            TextView tvContent,
                                            TextView tvTime) {
        // No observable local fields are registered, which matches the subclass's onFieldChange
        // always returning false.
        super(_bindingComponent, _root, 0);
        this.btnArrowleft = btnArrowleft;
        this.ivTopBg = ivTopBg;
        this.recyclerView = recyclerView;
        this.tvCenterTitle = tvCenterTitle;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * The subclass only stores the argument; no view is updated from it.
     */
    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

    @Nullable
    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // The cast relies on DataBinderMapperImpl returning ActivityNewsDetailBindingImpl for this
        // layout id and its root tag.
        return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, com.kevin.signal.news.R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater instance that will be used to inflate the layout.
     * @return The inflated binding.
     * @see #inflate(LayoutInflater, Object)
     */
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, so the layout is inflated without a parent and is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, com.kevin.signal.news.R.layout.activity_news_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view, whose root tag must still be
        // layout/activity_news_detail_0.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewsDetailBinding)ViewDataBinding.bind(bindingComponent, view, com.kevin.signal.news.R.layout.activity_news_detail);
    }
}
