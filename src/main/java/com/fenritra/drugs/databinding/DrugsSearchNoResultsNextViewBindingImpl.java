/*
 * Concrete binding that maps the inflated no-results layout into five views and refreshes them
 * from the current item. setItem and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the title, rounded
 * corners and showOcrHint from the item, and applies them. The item itself is not observed, so
 * edits inside it appear only after setItem is called again or invalidateAll runs.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrugsSearchNoResultsNextViewBindingImpl extends DrugsSearchNoResultsNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No layouts are included and no view is looked up by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public DrugsSearchNoResultsNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: index 0 is the root LinearLayout, 1 to 3 are the unnamed text views, and 4 is
    // the ocrHint view handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DrugsSearchNoResultsNextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing inside the item is registered for change callbacks.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.ocrHint.setTag(null);
    setRootTag(root);
    // Queues the first full bind right after the views are captured.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit; assigning it drops any pending item bit, which is
        // harmless because executeBindings tests both bits together with 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any raised bit counts as pending, including the all-ones starting value of mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 51, the same id setItem announces, is accepted; any other id returns false
    // so the caller knows this layout does not use it.
    if (51 == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about the new item before the rebind is scheduled.
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no local fields are registered, so no outside change can mark this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setItem arriving during the pass raises a fresh
      // bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.DrugsSearchNoResultsNextView item = mItem;
    int itemShowOcrHintFenritraDrugsViewsNextViewsDrugsSearchNoResultsNextViewOcrHintVisibilityViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemOcrHint = false;
    int itemShowOcrHintViewVISIBLEViewGONE = 0;
    boolean itemShowOcrHint = false;
    com.fenritra.drugs.app.UiText itemTitle = null;
    sections.RoundedCorners itemRoundedCorners = null;

    // A new item (0x1) and a full refresh (0x2) lead to the same work, so every value is
    // recomputed when either bit is set.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all locals keep their defaults: null title and corners, and visibility
        // 0, which is View.VISIBLE, for all three hint-related views.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.roundedCorners
          itemRoundedCorners = item.getRoundedCorners();
          // read item.showOcrHint
          itemShowOcrHint = item.getShowOcrHint();
        }
        // read !item.showOcrHint
        androidxDatabindingViewDataBindingSafeUnboxItemOcrHint = !itemShowOcrHint;
        // The negated flag feeds a second ocrHintVisibility call; for example, if showOcrHint is
        // true, mboundView3 and ocrHint get ocrHintVisibility(true) while mboundView2 gets
        // ocrHintVisibility(false).
        if (item != null) {
          // read item.ocrHintVisibility(item.showOcrHint)
          itemShowOcrHintViewVISIBLEViewGONE = item.ocrHintVisibility(itemShowOcrHint);
          // read item.ocrHintVisibility(!item.showOcrHint)
          itemShowOcrHintFenritraDrugsViewsNextViewsDrugsSearchNoResultsNextViewOcrHintVisibilityViewVISIBLEViewGONE = item.ocrHintVisibility(androidxDatabindingViewDataBindingSafeUnboxItemOcrHint);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemTitle);
      // mboundView2 takes the result for the negated flag, so it switches against the two views
      // below.
      this.mboundView2.setVisibility(itemShowOcrHintFenritraDrugsViewsNextViewsDrugsSearchNoResultsNextViewOcrHintVisibilityViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(itemShowOcrHintViewVISIBLEViewGONE);
      this.ocrHint.setVisibility(itemShowOcrHintViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
