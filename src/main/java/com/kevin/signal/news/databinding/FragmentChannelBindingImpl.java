/*
 * Concrete binding for fragment_channel, where the swipe-refresh layout is itself the root view.
 * Only recyclerView has an id-table entry, at slot 1. The root fills slot 0 and is passed up as
 * swipeRefresh. setVariable routes BR.viewModel to setViewModel, and executeBindings clears the
 * dirty word without touching any view.
 */
package com.kevin.signal.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kevin.signal.news.R;

import databinding.BR;

public class FragmentChannelBindingImpl extends FragmentChannelBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One entry plus the root at slot 0 gives the array size of 2 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.kevin.common.widget.refresh.CustomSwipeRefreshLayout) bindings[0]
            );
        // Clears the root's plain tag, which was read only to locate the view; setRootTag then
        // stores the binding under its own key.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. The cast throws if the value is not a
        // ChannelViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.kevin.signal.news.model.ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kevin.signal.news.model.ChannelViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
