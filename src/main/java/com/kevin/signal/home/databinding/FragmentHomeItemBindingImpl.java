/*
 * Concrete fragment_home_item binding that resolves its views by id and keeps one dirty flag. The
 * constructor fills an eight-slot array through mapBindings, maps slots to the parent's
 * parameters, tags the root and calls invalidateAll. Because the layout has no variables or
 * expressions, executeBindings only resets the flag to 0.
 */
package com.kevin.signal.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kevin.signal.home.R;

public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding  {

    /**
     * Id-to-slot map; slot 0 is the root ConstraintLayout, which needs no id entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSymbol, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.tvRank, 3);
        sViewsWithIds.put(R.id.tvPriceChange24h, 4);
        sViewsWithIds.put(R.id.tvPriceChange7d, 5);
        sViewsWithIds.put(R.id.tvPriceChange30d, 6);
        sViewsWithIds.put(R.id.tvVolume24h, 7);
    }

    public FragmentHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order, for example tvPrice is the first TextView argument
        // but slot 2, so indices must stay in step with sViewsWithIds.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is also the cl field, so clearing cl's tag clears the root's tag before
        // setRootTag writes this binding there.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero means pending until executeBindings clears it.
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
        // Every id is accepted and discarded because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
