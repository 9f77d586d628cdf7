/*
 * Concrete binding for set_empty. It keeps the root view, tags it, and tracks one dirty flag that
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears, all under the object's
 * lock. With no views by id and no variables, no id map is passed to mapBindings and setVariable
 * has nothing to route.
 */
package com.kevin.signal.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * There are no variables, so executeBindings only clears dirtyFlags.
 */
public class SetEmptyBindingImpl extends SetEmptyBinding {
    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    public SetEmptyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot: the root at 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SetEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag, already read by mapBindings, is cleared before setRootTag links the root
        // to this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        // Reports every id as set while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
