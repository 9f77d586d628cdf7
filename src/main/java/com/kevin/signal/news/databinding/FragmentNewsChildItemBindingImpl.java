/*
 * Concrete binding for fragment_news_child_item: it collects the four id'd views plus the root
 * into one array, passes them to the parent constructor, then requests a first pass. With no
 * variables and no expressions, that pass only clears mDirtyFlags, and hasPendingBindings reports
 * whether it has run since the last invalidateAll.
 */
package com.kevin.signal.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kevin.signal.news.R;

public class FragmentNewsChildItemBindingImpl extends FragmentNewsChildItemBinding {

  /**
   * Ids get slots 1 to 4; slot 0 is the root, so mapBindings below is asked for 5 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTopTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.llTime, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
  }

  public FragmentNewsChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  /**
   * bindings[0], the root, is passed as cl, so cl and the view given to the constructor are the
   * same object.
   */
  private FragmentNewsChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag the layout left on the root before setRootTag below stores this binding on
    // it.
    cl.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Overwritten by invalidateAll in the constructor; see the parent comment on initializer order.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
