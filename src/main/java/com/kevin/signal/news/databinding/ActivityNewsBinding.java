/*
 * Abstract data binding class for the activity_news layout, holding final references to four of
 * its views plus a bindable NewsDetailViewModel, and offering static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both with R.layout.activity_news; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object actually returned is the
 * ActivityNewsBindingImpl that DataBinderMapperImpl builds after matching the root tag
 * layout/activity_news_0.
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

@SuppressWarnings("unchecked")
public abstract class ActivityNewsBinding extends ViewDataBinding {
    /**
     * All four view fields are final and are set once in the constructor from the views the
     * subclass locates in the layout.
     */
    @NonNull
    public final ImageButton btnArrowleft;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;

    /**
     * Holds whatever setViewModel last stored; it stays null until a view model is set, and
     * getViewModel returns it directly.
     */
    @Bindable
    public NewsDetailViewModel mViewModel;

    public ActivityNewsBinding(Object _bindingComponent, View _root,
                                      ImageButton btnArrowleft,
                                      RecyclerView recyclerView,
                                      RelativeLayout rlTitle,
                                      CustomSwipeRefreshLayout swipeRefresh) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.btnArrowleft = btnArrowleft;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * ActivityNewsBindingImpl implements this by storing the argument in mViewModel.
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
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // The cast relies on DataBinderMapperImpl mapping R.layout.activity_news, with root tag
        // layout/activity_news_0, to ActivityNewsBindingImpl; a root carrying another tag throws
        // there instead.
        return (ActivityNewsBinding)ViewDataBinding.inflateInternal(inflater, com.kevin.signal.news.R.layout.activity_news, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater instance that will be used to inflate the layout.
     * @return The inflated binding.
     * @see #inflate(LayoutInflater, Object)
     */
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the layout is inflated with a null parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return (ActivityNewsBinding)ViewDataBinding.inflateInternal(inflater, com.kevin.signal.news.R.layout.activity_news, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewsBinding)ViewDataBinding.bind(bindingComponent, view, com.kevin.signal.news.R.layout.activity_news);
    }
}
