/*
 * Shows an InteractionResolverAlternativesDrugNextView in
 * interaction_resolver_alternatives_drug_item. The title goes to the view with an id, the subtitle
 * goes to a tagged view without an id, and rounded corners go to the root. setItem stores the item
 * and schedules a bind, and executeBindings copies the values when the item or invalidateAll bit
 * is set. The subtitle view is hidden whenever its text is empty.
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
 * Binds interaction_resolver_alternatives_drug_item: every view with an id is found by its id, the root by its tag.
 */
public class InteractionResolverAlternativesDrugItemBindingImpl extends InteractionResolverAlternativesDrugItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the title has an id. The subtitle view is found by its tag at slot 2, so mapBindings is
    // given 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Subtitle view, reached through its binding tag rather than an id.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  public InteractionResolverAlternativesDrugItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InteractionResolverAlternativesDrugItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the item is not observed, so only setItem or invalidateAll lead to a
    // bind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the lookup tag once the view is stored, as for the root.
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 makes the first bind set the title, the subtitle and its visibility.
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
      // Handles only the item id; any other id returns false.
      setItem((com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView item) {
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
      // Flags are copied and cleared under the lock, so a bit set during this bind is kept.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemSubtitle = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // Runs when bit 0x1 (setItem) or 0x2 (invalidateAll) is set.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, title and subtitle stay null, so the subtitle view is hidden below.
      if (item != null) {
        itemTitle = item.getTitle();
        itemSubtitle = item.getSubtitle();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubtitle);
      // Visibility follows the same string: for example a null or zero-length subtitle gives GONE,
      // and any other text gives VISIBLE.
      this.mboundView2.setVisibility(android.text.TextUtils.isEmpty(itemSubtitle) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
