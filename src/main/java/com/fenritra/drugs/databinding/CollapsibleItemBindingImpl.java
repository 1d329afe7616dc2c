/*
 * Binds collapsible_item to a CollapsibleNextView: a title, a description in an expandable text
 * view, rounded corners on the root, and a read-more controller on an inner layout. The
 * constructor maps four slots, gives the title to the base class, keeps the root, the inner layout
 * and the expandable view, and marks everything stale. setItem stores the item and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings clears the bits under the lock and rewrites the
 * views when either bit is set. Changes inside the item are not observed.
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
 * Binds collapsible_item: every view with an id is found by its id, the root by its tag.
 */
public class CollapsibleItemBindingImpl extends CollapsibleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title has an id; the root, the inner LinearLayout and the ExpandableTextView are
    // found by their tags in slots 0, 2 and 3, so 4 slots are mapped.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final com.tools.library.view.ExpandableTextView mboundView3;

  public CollapsibleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CollapsibleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observables, so onFieldChange never marks anything dirty.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.tools.library.view.ExpandableTextView) bindings[3];
    // Clearing the mapping tags leaves only the root tagged, through setRootTag.
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops other bits; 0x2 alone passes the 0x3 test so all views are rebound.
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
    // Unknown ids return false; a wrong type throws at the cast.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView item) {
    this.mItem = item;
    synchronized (this) {
      // ORed so a pending invalidateAll is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The copy and clear happen under one lock so a concurrent setItem is never dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView item = mItem;
    com.fenritra.drugs.app.UiText itemTitle = null;
    com.fenritra.drugs.app.UiText itemDescription = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // Either bit rebinds; with a null item the title and description receive null and the corners
    // adapter receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemDescription = item.getDescription();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
      // the description, collapsed to a few lines with a read-more toggle
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView3, itemDescription);
      // The controller gets the whole item and is skipped for a null item, so nothing here undoes
      // an earlier call when the item is cleared.
      if (item != null) {
        com.fenritra.drugs.views.adapters.BindingAdapters.readMoreController(this.mboundView2, item);
      }
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
