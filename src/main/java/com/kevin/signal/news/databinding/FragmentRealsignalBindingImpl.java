/*
 * Concrete binding for fragment_realsignal, in which the swipe layout is itself the root and holds
 * the RecyclerView. The constructor maps the views, hands them to the parent and requests a first
 * pass; executeBindings has no expressions to evaluate and only clears mDirtyFlags. setViewModel
 * stores the model without marking the binding dirty, so it schedules no pass.
 */
package com.kevin.signal.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kevin.signal.news.R;

import databinding.BR;

public class FragmentRealsignalBindingImpl extends FragmentRealsignalBinding {

  /**
   * Only the RecyclerView needs an id lookup: the root always sits in slot 0, so 2 slots are
   * enough.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentRealsignalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  /**
   * bindings[0] is the root view, which is why swipeRefresh is the same object as root.
   */
  private FragmentRealsignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.kevin.common.widget.refresh.CustomSwipeRefreshLayout) bindings[0]
        );
    // Clears the root's layout tag before setRootTag below stores the binding on it.
    swipeRefresh.setTag(null);
    setRootTag(root);
    // Sets a single dirty bit and schedules the first executeBindings.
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
    // Only BR.viewModel is handled. Other ids return false, and a wrong model type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.kevin.signal.news.model.RealSignalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kevin.signal.news.model.RealSignalViewModel ViewModel) {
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
   * Replaced by invalidateAll in the constructor, which runs after this initializer.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
