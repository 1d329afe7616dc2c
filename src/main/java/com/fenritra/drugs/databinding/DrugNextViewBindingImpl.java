/*
 * Binds drug_next_view to a DrugNextView: the registered name with a highlight, the active
 * ingredient, an SmPC badge, a list badge and the root's rounded corners. The constructor maps
 * five slots, passes the subtitle and title to the base class, keeps the root and both badges, and
 * marks everything stale. setItem stores the item and sets bit 0x1, while invalidateAll sets 0x2.
 * When either bit is set, executeBindings reads every value from the item, passing the root's
 * Context to the badge getters, and rewrites all the views. The item is not observed.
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
 * Binds drug_next_view: every view with an id is found by its id, the root by its tag.
 */
public class DrugNextViewBindingImpl extends DrugNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle, 1);
    // Slot 1 is subtitle and slot 2 is title; the root is slot 0 and the two badges without ids
    // are slots 3 and 4, found by their tags, so 5 slots are mapped.
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public DrugNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DrugNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observables: changes inside the item are not seen until setItem or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    // Clearing the mapping tags leaves the root tagged only by setRootTag.
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2, which still passes the 0x3 test, so every view is rebound next pass.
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
    // Other ids return false; a wrong type throws at the cast.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.DrugNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DrugNextView item) {
    this.mItem = item;
    synchronized (this) {
      // ORed so a pending invalidateAll bit is kept.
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
      // The lock makes the copy and reset one step, so a concurrent setItem is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.DrugNextView item = mItem;
    java.lang.String itemRegisteredName = null;
    java.lang.String itemHighlightedText = null;
    java.lang.String itemActiveIngredient = null;
    sections.RoundedCorners itemRoundedCorners = null;
    android.graphics.drawable.Drawable itemSmpcBadgeBackground = null;
    // With a null item both text colours stay 0, which as an ARGB value is fully transparent.
    int itemSmpcBadgeTextColor = 0;
    java.lang.String itemSmpcBadgeText = null;
    android.graphics.drawable.Drawable itemListBadgeBackground = null;
    int itemListBadgeTextColor = 0;
    java.lang.String itemListBadgeText = null;
    // Defaults to GONE, so a null item hides the list badge; the SmPC badge has no visibility
    // binding and is not hidden.
    int itemListBadgeVisibility = android.view.View.GONE;
    // Example: setItem(null) sets 0x1, 0x1 & 0x3 is non-zero, and every view receives the null or
    // zero defaults above.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // The badge getters need a Context for drawables and colours, so the root's context is
        // read, and only when an item exists.
        android.content.Context context = getRoot().getContext();
        itemRegisteredName = item.getRegisteredName();
        itemHighlightedText = item.getHighlightedText();
        itemActiveIngredient = item.getActiveIngredient();
        itemRoundedCorners = item.getRoundedCorners();
        itemSmpcBadgeBackground = item.getSmpcBadgeBackground(context);
        itemSmpcBadgeTextColor = item.getSmpcBadgeTextColor(context);
        itemSmpcBadgeText = item.getSmpcBadgeText(context);
        itemListBadgeBackground = item.getListBadgeBackground(context);
        itemListBadgeTextColor = item.getListBadgeTextColor(context);
        itemListBadgeText = item.getListBadgeText();
        itemListBadgeVisibility = item.getListBadgeVisibility();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRegisteredName);
      // Runs after setText on the same title view, so it works on the registered name that was
      // just set.
      com.fenritra.drugs.views.adapters.BindingAdapters.highlightText(this.title, itemHighlightedText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemActiveIngredient);
      // the SmPC badge
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemSmpcBadgeBackground);
      this.mboundView3.setTextColor(itemSmpcBadgeTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSmpcBadgeText);
      // the insurance-list badge
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, itemListBadgeBackground);
      this.mboundView4.setTextColor(itemListBadgeTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemListBadgeText);
      // Only the list badge's visibility comes from the item.
      this.mboundView4.setVisibility(itemListBadgeVisibility);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
