/*
 * Concrete binding for activity_news_detail: the constructor finds the six views with ids plus the
 * root, passes them to ActivityNewsDetailBinding and schedules a first rebind. Only the viewModel
 * variable is accepted, and it is stored without touching any view, while executeBindings merely
 * clears the dirty flags.
 */
package com.kevin.signal.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.signal.news.R;
import com.kevin.signal.news.model.NewsDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import databinding.BR;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 for the views with ids, plus slot 0 for the root ConstraintLayout, make the
        // 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnArrowleft, 1);
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.tvCenterTitle, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not argument position: recyclerView is slot 6 yet the
        // third argument, and tvContent at slot 5 comes before tvTime at slot 4.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, replacing the all-ones initial mDirtyFlags with 0x2 and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids leave mViewModel unchanged and return false.
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailViewModel ViewModel) {
        // Only stores the reference; the flags are not marked and no rebind is requested.
        this.mViewModel = ViewModel;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
