/*
 * Binds toolbar_actionbar_main, whose binding holds no variables. The constructor maps two views,
 * gives the Toolbar to the base class, keeps the root AppBarLayout, tags the root and calls
 * invalidateAll. The only dirty bit is 0x1, set by invalidateAll. executeBindings clears it and
 * updates no view, so a pass only brings hasPendingBindings back to false.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds toolbar_actionbar_main: every view with an id is found by its id, the root by its tag.
 */
public class ToolbarActionbarMainBindingImpl extends ToolbarActionbarMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The Toolbar is the only view with an id and goes to slot 1. The root is found by its tag and
    // goes to slot 0.
    sViewsWithIds.put(R.id.toolbar_actionbar, 1);
  }

  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView0;

  public ToolbarActionbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the Toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarActionbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]);
    this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Ties the root view to this binding so a later bind on it can find the instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit here, because no variable bits come before it.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock pairs with the locked read in hasPendingBindings.
      mDirtyFlags = 0;
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
