/*
 * Builds the chat-row binding. mapBindings walks the inflated tree once and fills three slots,
 * which go straight to the parent's fields. A dirty word under the instance lock tracks whether a
 * pass is due: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * binding anything.
 */
package com.kevin.signal.bot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kevin.signal.bot.R;

/**
 * Binds fragment_bot_item. It has no variables, so a rebind only clears the dirty flag.
 */
public class FragmentBotItemBindingImpl extends FragmentBotItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llRow is the root itself and is taken from slot 0, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below: tvBot is read from bindings[1] and tvUser from
        // bindings[2].
        sViewsWithIds.put(R.id.tvBot, 1);
        sViewsWithIds.put(R.id.tvUser, 2);
    }

    public FragmentBotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentBotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRow.setTag(null);
        setRootTag(root);
        // Queues one pass after construction, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can mark the row dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
