/*
 * Binds a NoInteractionsFooterNextView's rounded corners to the footer's LinearLayout root, the
 * single view it manages. Updates follow one path: setItem or invalidateAll sets a dirty bit under
 * the object lock, requestRebind schedules a pass, and executeBindings clears the bits and applies
 * the corners. If the item is null, setRoundedCorners receives null corners.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class NoInteractionsFooterItemBindingImpl extends NoInteractionsFooterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NoInteractionsFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps a single view, the root, which becomes index 0 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NoInteractionsFooterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so a first pass applies corners even without an item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the bits with 0x2, which executeBindings handles the same way as the 0x1 item
        // bit.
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
    // Variable id 51 goes to setItem; any other id is reported as not set.
    if (51 == variableId) {
      setItem((com.fenritra.drugs.interactions.views.NoInteractionsFooterNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(
      @Nullable com.fenritra.drugs.interactions.views.NoInteractionsFooterNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only records the change; the view is updated later, in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so it always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the bits while holding the lock means a change made during the pass requests its
      // own rebind.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.interactions.views.NoInteractionsFooterNextView item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // read item.roundedCorners
      RoundedCorners itemRoundedCorners = null;

      if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves the corners null, and they are still passed to setRoundedCorners.
      if (item != null) {
        // read item.roundedCorners
        itemRoundedCorners = item.getRoundedCorners();
      }
    }
      if ((dirtyFlags & 0x3L) != 0) {

        RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
