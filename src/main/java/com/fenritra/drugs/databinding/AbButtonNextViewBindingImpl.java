/*
 * Pushes an ABToggleButtonNextView's title, checked state and rounded corners into the inflated
 * views, and writes switch toggles back to the item. setItem, onFieldChange and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * lock, clears them and updates the views. Bit 0x1 marks an item change; bit 0x2 marks a full
 * invalidation.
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
 * Binds ab_button_next_view: every view with an id is found by its id, the root by its tag.
 */
public class AbButtonNextViewBindingImpl extends AbButtonNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array is the view with id title; the root (slot 0) and the switch
    // (slot 2) are found by their binding tags, so mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.google.android.material.materialswitch.MaterialSwitch mboundView2;

  public AbButtonNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AbButtonNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.materialswitch.MaterialSwitch) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing loses nothing: 0x2 falls inside the 0x3 mask that refreshes
      // the views, so a pending 0x1 is still covered.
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
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.ABToggleButtonNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ABToggleButtonNextView item) {
    // Moves the change registration from the old item to the new one, so later property changes on
    // item reach onFieldChange as local field 0; a null item just drops the registration.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // any property of item re-reads what is bound to it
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
      // Copying and clearing the flags under the lock means a change that arrives while the views
      // update sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.ABToggleButtonNextView item = mItem;
    android.text.Spanned itemHtmlTitle = null;
    java.lang.Boolean itemChecked = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // Example: after setItem only 0x1 is set, so 0x1 & 0x3 refreshes the views while 0x1 & 0x2 is
    // zero and the listener is left alone; after invalidateAll both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemHtmlTitle = item.getHtmlTitle();
        itemChecked = item.getChecked();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemHtmlTitle);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(itemChecked));
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The listener reads mItem at the moment it fires, so it is attached only on a full
      // invalidation and does not need re-attaching when the item changes.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2CheckedAttrChanged);
    }
  }

  /** Copies the switch's state back into item.checked (the two-way half of @={item.checked}). */
  private final androidx.databinding.InverseBindingListener mboundView2CheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      com.fenritra.drugs.views.nextViews.ABToggleButtonNextView item = mItem;
      if (item != null) {
        item.setChecked(mboundView2.isChecked());
      }
    }
  };

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
