/*
 * Binds double_headline_next_view to a DoubleHeadlineNextView: two title texts and the root's
 * rounded corners. Unlike the item bindings that only store their item, setItem registers the item
 * as observable slot 0, so a property change on it reaches onFieldChange and marks the binding
 * dirty without a new setItem. Bit 0x1 marks a new or changed item and 0x2 marks invalidateAll;
 * executeBindings takes and clears both under the lock and rewrites all three targets when either
 * is set.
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
 * Binds double_headline_next_view: every view with an id is found by its id, the root by its tag.
 */
public class DoubleHeadlineNextViewBindingImpl extends DoubleHeadlineNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title1, 1);
    // Slots 1 and 2 are title1 and title2 and slot 0 is the tagged root, so 3 slots are mapped.
    sViewsWithIds.put(R.id.title2, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DoubleHeadlineNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DoubleHeadlineNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, which setItem fills with the item.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the bits with 0x2; that still passes the 0x3 test, so the next pass rewrites
      // everything.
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
    // Only the item id is accepted; others return false, and a wrong type fails the cast.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.interactions.views.DoubleHeadlineNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.interactions.views.DoubleHeadlineNextView item) {
    // Registers the item in observable slot 0, replacing whatever was registered there before, so
    // its property changes call onFieldChange.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      // ORed so a pending 0x2 survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the item registered in setItem; returning true tells the base class a
    // rebind is needed.
    if (localFieldId == 0) {
      // any other property of item re-reads all that is bound to it
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and resetting together under the lock keeps a change made during this pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.interactions.views.DoubleHeadlineNextView item = mItem;
    com.fenritra.drugs.app.UiText itemTitle1 = null;
    com.fenritra.drugs.app.UiText itemTitle2 = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // Example: a property change on the item sets 0x1 through onFieldChange, 0x1 & 0x3 is
    // non-zero, and both titles and the corners are re-read; a null item sends null to all three
    // adapters.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle1 = item.getTitle1();
        itemTitle2 = item.getTitle2();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title1, itemTitle1);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title2, itemTitle2);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
