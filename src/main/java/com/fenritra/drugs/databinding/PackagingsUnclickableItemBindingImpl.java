/*
 * Keeps the packagings row in step with its item: setItem stores a
 * PackagingsInfoUnClickableNextView and requests a rebind. executeBindings then copies the item's
 * title, description and rounded corners onto the root, the title view and a description TextView
 * that has no id. The description view is hidden when no description is present, leaving only the
 * title in the row.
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
 * Binds packagings_unclickable_item: every view with an id is found by its id, the root by its tag.
 */
public class PackagingsUnclickableItemBindingImpl extends PackagingsUnclickableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only title has an id; the description TextView is found by its tag and takes slot 2, so the
    // array holds 3.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  public PackagingsUnclickableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PackagingsUnclickableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidateAll bit and 0x1 belongs to item; together they form the 0x3 mask in
      // executeBindings.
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
    // Any id other than BR.item is reported as not set.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView item) {
    this.mItem = item;
    synchronized (this) {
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock lets setItem calls that arrive during binding
      // set new bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView item = mItem;
    com.fenritra.drugs.app.UiText itemTitle = null;
    com.fenritra.drugs.app.UiText itemDescription = null;
    sections.RoundedCorners itemRoundedCorners = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // For a null item every local stays null, so title and description get null text and the
      // description is hidden.
      if (item != null) {
        itemTitle = item.getTitle();
        itemDescription = item.getDescription();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemDescription);
      // Example: an item whose getDescription() is null leaves mboundView2 GONE; a non-null
      // description makes it VISIBLE after setUiText fills it.
      this.mboundView2.setVisibility(itemDescription == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
