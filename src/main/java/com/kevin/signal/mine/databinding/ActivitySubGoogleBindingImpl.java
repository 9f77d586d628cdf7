/*
 * Holds the subscription screen's views: a title bar, one subscription card and a no-data text. It
 * also accepts a SubGoogleViewModel variable. The constructors find the views by id through
 * mapBindings and pass them up. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the object's lock.
 */
package com.kevin.signal.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;
import com.kevin.signal.mine.model.SubGoogleViewModel;

import databinding.BR;

/**
 * The layout binds nothing from the view model, so executeBindings only clears dirtyFlags.
 */
public class ActivitySubGoogleBindingImpl extends ActivitySubGoogleBinding {
    /**
     * Nonzero while a rebind is pending; read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Maps each view id to its slot; mapBindings reads it to fill the bindings array.
     */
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
        sparseIntArray.put(R.id.rTopTitle, 1);
        viewsWithIds.put(R.id.btnArrowleft, 2);
        viewsWithIds.put(R.id.clSub1, 3);
        viewsWithIds.put(R.id.ivSub1, 4);
        viewsWithIds.put(R.id.tvSub1Title, 5);
        viewsWithIds.put(R.id.tvSub1Des, 6);
        viewsWithIds.put(R.id.tvSub1Sates, 7);
        viewsWithIds.put(R.id.tvNoData, 8);
    }

    public ActivitySubGoogleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root at 0, then the eight ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewsWithIds));
    }

    private ActivitySubGoogleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order (2, 3, 4, 1, 8, 6,
        // 7, 5), so changing either side means changing this line.
        super(dataBindingComponent, view, (ImageView) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has read the root's layout tag by now, so it is cleared before setRootTag
        // ties the root to this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SubGoogleViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubGoogleViewModel subGoogleViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = subGoogleViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
