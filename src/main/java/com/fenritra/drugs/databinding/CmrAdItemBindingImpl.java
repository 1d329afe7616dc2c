/*
 * Binds cmr_ad_item to a CmrAdNextView: an image, a title, a description and the root's rounded
 * corners. The constructor maps four slots from the view tree, passes the image and title to the
 * base class, keeps the root and the description, and marks everything stale. setItem stores the
 * item and sets bit 0x1, while invalidateAll sets 0x2. executeBindings takes the bits under the
 * lock and rewrites every view from the item when either bit is set. The item is not observed, so
 * changes inside it need a new setItem or invalidateAll.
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
 * Binds cmr_ad_item: every view with an id is found by its id, the root by its tag.
 */
public class CmrAdItemBindingImpl extends CmrAdItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adImage, 1);
    // Slots 1 and 2 hold adImage and ad_title, slot 0 the root, and slot 3 a TextView with no id
    // found by its tag, which makes the 4 below.
    sViewsWithIds.put(R.id.ad_title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  public CmrAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CmrAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observables: the item is not registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Tags are cleared after mapping; the root then gets the binding through setRootTag.
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 drops other pending bits yet still passes the 0x3 test, so the next pass
      // rewrites all views.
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
    // Any other variable id returns false; a value of the wrong type throws ClassCastException at
    // the cast.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.CmrAdNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.CmrAdNextView item) {
    this.mItem = item;
    synchronized (this) {
      // ORed so that a pending invalidateAll bit is kept.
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
      // Reading and clearing under one lock means a bit set during this pass waits for the next
      // one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.CmrAdNextView item = mItem;
    com.fenritra.drugs.app.UiText itemTitle = null;
    com.fenritra.drugs.app.UiText itemDescription = null;
    java.lang.Integer itemStartIcon = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // Bits 0x1 and 0x2 both update every view. With a null item every value stays null, so both
    // the description and the image end up GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemDescription = item.getDescription();
        itemStartIcon = item.getStartIcon();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.adTitle, itemTitle);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView3, itemDescription);
      // Visibility depends on whether a description object exists, not on its content, so an empty
      // UiText still shows the view.
      this.mboundView3.setVisibility(itemDescription == null ? android.view.View.GONE : android.view.View.VISIBLE);
      // the ad's start icon, hidden when it has none
      com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.adImage, androidx.databinding.ViewDataBinding.safeUnbox(itemStartIcon));
      // safeUnbox above turns a null icon into 0 before setBackgroundRes; this line hides the
      // image in that same case.
      this.adImage.setVisibility(itemStartIcon == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
