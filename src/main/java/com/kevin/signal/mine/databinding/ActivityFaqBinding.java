/*
 * Declares the typed binding for the FAQ screen: seven views of activity_faq, including a search
 * field and several topic rows, plus the static bind and inflate overloads. The overloads without
 * a component argument pass DataBindingUtil's default component. All of them end in either bind or
 * ViewDataBinding.inflateInternal with the activity_faq layout id, and the casts rely on the
 * mapper returning ActivityFaqBindingImpl.
 */
package com.kevin.signal.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;

public abstract class ActivityFaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnArrowleft;
    @NonNull
    public final EditText etSearchBar;
    /**
     * The root of the layout; it is not found by id but taken from the first mapped slot by the
     * Impl constructor.
     */
    @NonNull
    public final LinearLayout lFaq;
    @NonNull
    public final LinearLayout lGetting;
    @NonNull
    public final LinearLayout lHowtoInvest;
    @NonNull
    public final LinearLayout lPaymentMethod;
    /**
     * Container for the topic rows, supplied from binding slot 3.
     */
    @NonNull
    public final LinearLayout linearTopics;

    /**
     * Unlike in ActivityAboutBinding, the component comes first here, and subclasses must pass
     * arguments in this order. The 0 means no observable fields are tracked.
     */
    public ActivityFaqBinding(Object component, View view, ImageView btnArrowleft, EditText etSearchBar, LinearLayout lFaq, LinearLayout lGetting, LinearLayout lHowtoInvest, LinearLayout lPaymentMethod, LinearLayout linearTopics) {
        super(component, view, 0);
        this.btnArrowleft = btnArrowleft;
        this.etSearchBar = etSearchBar;
        this.lFaq = lFaq;
        this.lGetting = lGetting;
        this.lHowtoInvest = lHowtoInvest;
        this.lPaymentMethod = lPaymentMethod;
        this.linearTopics = linearTopics;
    }

    public static ActivityFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws if the view's root tag is not layout/activity_faq_0.
        return (ActivityFaqBinding) bind(component, view, R.layout.activity_faq);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_faq, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return (ActivityFaqBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_faq, (ViewGroup) null, false, component);
    }
}
