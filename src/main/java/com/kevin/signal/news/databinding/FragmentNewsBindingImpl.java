/*
 * Concrete binding for fragment_news: its constructor finds every listed view by id in one pass,
 * hands them to FragmentNewsBinding in the order that class expects, and then asks for a first
 * binding pass. mDirtyFlags, read and written under synchronized(this), records whether a pass is
 * owed: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. The
 * layout has no expressions, so a pass writes nothing to the views, and setViewModel only stores
 * the model without marking anything dirty.
 */
package com.kevin.signal.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kevin.signal.news.R;

import databinding.BR;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

  /**
   * Maps a view id to its slot in the array mapBindings returns; slot 0 is the root, so the size 6
   * below is the root plus five ids. For example R.id.recyclerView maps to 5, so bindings[5]
   * becomes the recyclerView field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTopTitle, 1);
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.tvTrend, 3);
    sViewsWithIds.put(R.id.recyclerViewSignal, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  /**
   * The indices here must match sViewsWithIds; if two were swapped, a cast such as TextView to
   * RecyclerView would throw ClassCastException during construction.
   */
  private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.kevin.common.widget.refresh.CustomSwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true right
    // after construction.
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
    // Only BR.viewModel is accepted. Other ids return false, and a model of the wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.kevin.signal.news.model.NewsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kevin.signal.news.model.NewsDetailViewModel ViewModel) {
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
  /**
   * Starts with every bit set; Java runs this initializer after super() returns but before the
   * rest of the constructor, so the invalidateAll call there then replaces it with a single bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
