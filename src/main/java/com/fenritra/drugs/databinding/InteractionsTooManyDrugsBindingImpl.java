/*
 * Implements the too-many-drugs binding by mapping the inflated tree into the root layout and the
 * removeDrugs button. It tracks pending work with two dirty bits, and each pass applies the item's
 * corner style to the root layout. setItem and invalidateAll only set bits and request a rebind.
 * executeBindings takes and clears those bits under the lock before reading the item. With a null
 * item, null is passed as the corner value.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenritra.drugs.R;
import com.fenritra.drugs.interactions.views.TooManyDrugsNextView;

import sections.RoundedCorners;

public class InteractionsTooManyDrugsBindingImpl extends InteractionsTooManyDrugsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the button is located by id, into slot 1; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.remove_drugs, 1);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public InteractionsTooManyDrugsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots suffice, one for the root and one for the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InteractionsTooManyDrugsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag used to locate the root layout, then records this binding on the root view
    // and schedules the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 alone forces the next pass to rebind, because executeBindings tests 0x3.
   */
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
    // Accepts id 51 only; any other id returns false and leaves the item unchanged.
    if (51 == variableId) {
      setItem((TooManyDrugsNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TooManyDrugsNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags together means an item set during the pass triggers another
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TooManyDrugsNextView item = mItem;
    RoundedCorners roundedCornersItem = null;

    if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.roundedCorners
                    roundedCornersItem = item.getRoundedCorners();
                }
    }
    // The button gets no values here; only the root layout's corners are bound.
    if ((dirtyFlags & 0x3L) != 0) {
        RoundedCorners.setRoundedCorners(this.rootLayout, roundedCornersItem, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
