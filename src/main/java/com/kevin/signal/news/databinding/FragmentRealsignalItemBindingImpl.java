/*
 * Binds the real-signal item layout to view fields. A static table gives each of ten view ids a
 * slot, the public constructor walks the inflated tree into an 11-slot array, and the private
 * constructor casts those slots into the superclass fields. The remaining overrides only track a
 * dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is set.
 */
package com.kevin.signal.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kevin.signal.news.R;

public class FragmentRealsignalItemBindingImpl extends FragmentRealsignalItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids run
     * from 1 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSymbol, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.llfx, 6);
        sViewsWithIds.put(R.id.tvFx, 7);
        sViewsWithIds.put(R.id.ivArror, 8);
        sViewsWithIds.put(R.id.ivTop, 9);
        sViewsWithIds.put(R.id.tvReal, 10);
    }

    public FragmentRealsignalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus the ten ids above; null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentRealsignalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so tvTitle
        // from slot 2 is passed last; pointing a cast at the wrong slot fails at runtime with a
        // ClassCastException.
        super(bindingComponent, root
            , (com.kevin.common.widget.RoundedBlurLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag now stores this binding on the
        // root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full pass pending; the lock keeps this write consistent with the
                // reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
