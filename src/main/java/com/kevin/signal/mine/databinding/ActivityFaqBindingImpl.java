/*
 * Concrete FAQ-screen binding: it maps six views by id plus the root into a seven-slot array and
 * hands them to ActivityFaqBinding in that class's parameter order. It holds no variables, so
 * executeBindings only resets dirtyFlags.
 */
package com.kevin.signal.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.signal.mine.R;

public class ActivityFaqBindingImpl extends ActivityFaqBinding {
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
        // Slot numbers are array indexes for mapBindings; slot 0 is reserved for the root, so ids
        // start at 1.
        sparseIntArray.put(R.id.btnArrowleft, 1);
        viewsWithIds.put(R.id.etSearchBar, 2);
        viewsWithIds.put(R.id.linearTopics, 3);
        viewsWithIds.put(R.id.lGetting, 4);
        viewsWithIds.put(R.id.lHowtoInvest, 5);
        viewsWithIds.put(R.id.lPaymentMethod, 6);
    }

    public ActivityFaqBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the slot count: the root plus the six ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private ActivityFaqBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered to fit the constructor: [0], the root, goes to lFaq, [4] to
        // lGetting, [5] to lHowtoInvest, [6] to lPaymentMethod, and [3], linearTopics, goes last.
        super(dataBindingComponent, view, (ImageView) bindings[1], (EditText) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1;
        // Removes the layout/activity_faq_0 tag from the root before setRootTag links the root to
        // this binding.
        this.lFaq.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a pending rebind; requestRebind follows outside the lock.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
