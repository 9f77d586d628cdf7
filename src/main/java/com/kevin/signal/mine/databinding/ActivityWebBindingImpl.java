/*
 * Fills in the abstract activity_web binding. mapBindings finds the back button and the WebView by
 * id, the private constructor hands them up, and the root is kept separately. Dirty flags are set
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, all under the
 * object's lock. setVariable routes only BR.viewModel to setViewModel.
 */
package com.kevin.signal.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;
import com.kevin.signal.mine.model.WebViewModel;

import databinding.BR;

/**
 * The layout binds nothing from the view model, so executeBindings only clears dirtyFlags.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {
    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    static {
        // Index 0 is the root, which has no id and no field of its own.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnArrowleft, 1);
        viewsWithIds.put(R.id.web, 2);
    }

    public ActivityWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root at 0, then btnArrowleft at 1 and web at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (WebView) bindings[2]);
        this.dirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has been read by mapBindings, so it is cleared before setRootTag
        // ties the root to this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending; requestRebind then schedules executeBindings.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Other ids return false, so the caller learns the layout lacks them.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel webViewModel) {
        // Stores only; it neither sets a dirty bit nor requests a rebind.
        this.viewModel = webViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
