/*
 * Concrete about-screen binding: the constructor locates the views by id, clears the root's layout
 * tag and registers itself as the root's binding. It has no variables or observable fields, so
 * binding only clears the dirtyFlags bits.
 */
package com.kevin.signal.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    /**
     * Nonzero means a rebind is pending; reads and writes are guarded by synchronized on this.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnArrowleft, 1);
        viewsWithIds.put(R.id.tvContent, 2);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], dataBindingComponent);
        // All bits are set here until invalidateAll narrows the value to 1 below.
        this.dirtyFlags = -1;
        // Clears the layout/activity_about_0 tag that the mapper checked, before setRootTag links
        // this binding to the root.
        this.lFaq.setTag((Object) null);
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
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
