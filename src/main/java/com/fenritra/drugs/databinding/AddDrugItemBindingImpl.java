/*
 * Writes an AddDrugNextView's rounded corners onto the root LinearLayout. The item is never
 * registered as observable, so only setItem and invalidateAll mark the binding dirty, and
 * onFieldChange always returns false. executeBindings copies and clears the flags, reads
 * getRoundedCorners once when the item is non-null, and passes null corners when it is null.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class AddDrugItemBindingImpl extends AddDrugItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The animation and button have ids but no bound values, so this table fixes them at slots 1
    // and 2, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_drug_animation, 1);
    sViewsWithIds.put(R.id.add_drug_button, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // currentPendingBindings
  private long mDirtyFlags = -1L;

  public AddDrugItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AddDrugItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: with nothing registered, changes inside the item never reach
    // onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // 51 is the id of the "item" variable
    if (51 == variableId) {
      setItem((com.fenritra.drugs.interactions.views.AddDrugNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.interactions.views.AddDrugNextView Item) {
    // Nothing is registered here: replacing the item only stores it and sets bit 0x1.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps a concurrent setItem's bit for the next pass.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.interactions.views.AddDrugNextView item = mItem;
    sections.RoundedCorners itemRoundedCorners = null;

    // Example: after invalidateAll the flags are 0x2, which passes the mask; with no item set, the
    // corners stay null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The corners go onto the root; a null item sends null corners rather than skipping the
        // call.
        sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
