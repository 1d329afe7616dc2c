/*
 * Connects the divider_item layout to an item variable that no view reads. The constructor finds
 * the root LinearLayout, and invalidateAll then marks the binding dirty and schedules a rebind.
 * setItem and setVariable only store the value and set a dirty bit. executeBindings clears the
 * bits without touching any view, so hasPendingBindings turns false after each pass.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Binds divider_item: every view with an id is found by its id, the root by its tag.
 */
public class DividerItemBindingImpl extends DividerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Stays empty because no view besides the root has an id, so mapBindings fills only slot 0.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view's tag now that the field holds the view; setRootTag then links the root to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits rather than adding to them: 0x2 is the invalidateAll bit, and the
      // assignment also drops the all-ones start value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.tools.library.BR.item == variableId) {
      // There is no updateRegistration here, so changes inside the item never reach onFieldChange,
      // which returns false in any case.
      setItem((java.lang.Object) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable java.lang.Object item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.tools.library.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
