/*
 * Concrete binding for activity_news: the constructor locates the layout's views, passes them to
 * ActivityNewsBinding, tags the root and requests a first rebind. The view model is only stored,
 * no observable fields are watched, and executeBindings just clears the dirty flags.
 */
package com.kevin.signal.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout;
import com.kevin.signal.news.R;
import com.kevin.signal.news.model.NewsDetailViewModel;

import databinding.BR;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the four views with ids; slot 0 is the root ConstraintLayout, which
        // gives the 5 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.btnArrowleft, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked through sViewsWithIds, so slot 2 (btnArrowleft) comes first while slot
        // 1 (rlTitle) is third, following the superclass parameter order.
        super(bindingComponent, root
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (CustomSwipeRefreshLayout) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the ConstraintLayout's layout tag is cleared, setRootTag re-tags the root for this
        // binding; invalidateAll runs last so the rebind is scheduled once the views are in place.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
