/*
 * Fills tool_next_view from a ToolNextView: localized title and subtitle text, an icon looked up
 * from a string, and rounded corners on the root LinearLayout. The constructor maps four views,
 * passes icon, subtitle and title to the base class, keeps the root and calls invalidateAll.
 * setItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then writes every value in one pass, with nulls when the
 * item is null.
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
 * Binds tool_next_view: every view with an id is found by its id, the root by its tag.
 */
public class ToolNextViewBindingImpl extends ToolNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    // These slot numbers fix the casts in the private constructor: slot 1 must be the ImageView,
    // and slots 2 and 3 TextViews. The root goes to slot 0 by its tag.
    sViewsWithIds.put(R.id.title, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ToolNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: one slot for each id above plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only the 0x2 bit set, so the first pass binds every view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the whole flag word, which is harmless because any set bit leads to a full
      // rebind.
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
    // Returns false for any other id and stores nothing.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.ToolNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ToolNextView item) {
    this.mItem = item;
    synchronized (this) {
      // Bit 0x1 marks the item. The lock matches the one in executeBindings, so a set that happens
      // during a pass stays dirty for the next one.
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
      // Copies and clears the flags in one locked step, so the view writes below run outside the
      // lock.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.ToolNextView item = mItem;
    java.lang.String itemLocalizedTitle = null;
    java.lang.String itemLocalizedSubtitle = null;
    java.lang.String itemIcon = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // There is no per-view check: either bit reruns all four getters and every view update.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item all four locals stay null, so both texts are set to null and the corners
      // are set from null.
      if (item != null) {
        itemLocalizedTitle = item.getLocalizedTitle();
        itemLocalizedSubtitle = item.getLocalizedSubtitle();
        itemIcon = item.getIcon();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLocalizedTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemLocalizedSubtitle);
      // A null or empty subtitle gives GONE, and any other text gives VISIBLE. Both the text and
      // the visibility come from the same local, so they always agree.
      this.subtitle.setVisibility(android.text.TextUtils.isEmpty(itemLocalizedSubtitle) ? android.view.View.GONE : android.view.View.VISIBLE);
      // The icon string and the ImageView are passed to the app's adapter, including when the
      // string is null.
      com.fenritra.drugs.views.adapters.BindingAdapters.getToolIconResource(this.icon, itemIcon);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
