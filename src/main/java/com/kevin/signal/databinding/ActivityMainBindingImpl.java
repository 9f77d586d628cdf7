/*
 * Concrete binding for activity_main: the constructor maps the inflated tree into a three-slot
 * array, hands the view pager and navigation view to the parent, tags the root with this binding
 * and marks everything dirty. The view model is only stored, and executeBindings touches no views
 * and just clears the dirty flags.
 */
package com.kevin.signal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kevin.signal.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the bindings array; slot 0 is the root, so R.id.mViewPager
        // lands in bindings[1] and R.id.mNavigationView in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mViewPager, 1);
        sViewsWithIds.put(R.id.mNavigationView, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.kevin.common.widget.NoScrollViewPager) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag replaces the initial -1 and keeps hasPendingBindings true until
                // executeBindings clears it; requestRebind then schedules that pass.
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
        // Variable id 1 is the view model; any other id returns false so the caller knows the
        // value was not accepted.
        if (1 == variableId) {
            setViewModel((com.kevin.signal.model.MainViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kevin.signal.model.MainViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
