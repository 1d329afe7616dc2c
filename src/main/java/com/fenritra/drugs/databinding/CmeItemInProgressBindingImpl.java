/*
 * Fills a cme_item_in_progress row from a CmeInProgressNextView: title, an in-accreditation label,
 * a points label and rounded corners on the root. The constructor finds four views through
 * mapBindings and requests a first full bind. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads each item value once and writes it to its view.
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
 * Binds cme_item_in_progress: every view with an id is found by its id, the root by its tag.
 */
public class CmeItemInProgressBindingImpl extends CmeItemInProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // inAccreditation and title take slots 1 and 2. The root (slot 0) and the points view, which
    // has no id (slot 3), are found by tag, giving 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inAccreditation, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  public CmeItemInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CmeItemInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2 here, so the first bind runs the item block even before any setItem,
    // with every value at its default.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setItem((com.fenritra.drugs.views.nextViews.CmeInProgressNextView) variable);
    } else {
      variableSet = false;
    }
    // False tells the caller that this binding has no such variable. A value of the wrong type
    // throws ClassCastException in the cast.
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.CmeInProgressNextView item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    // notifyPropertyChanged informs listeners on BR.item. The rebind itself is only requested here
    // and runs later in executeBindings.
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
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.CmeInProgressNextView item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemPointsText = null;
    int itemIconColor = 0;
    boolean itemIsAccredited = false;
    boolean itemIsInAccreditation = false;
    sections.RoundedCorners itemRoundedCorners = null;
    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the block runs. After
    // invalidateAll, 0x2 & 0x3 is 2, so it runs too.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        android.content.Context context = getRoot().getContext();
        itemTitle = item.getTitle();
        itemPointsText = item.getPointsText(context);
        itemIconColor = item.getIconColor(context);
        itemIsAccredited = item.isAccredited();
        itemIsInAccreditation = item.isInAccreditation();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
      // Both labels use GONE rather than INVISIBLE, so a hidden label takes no space. With a null
      // item both flags are false and both labels are hidden.
      this.inAccreditation.setVisibility(itemIsInAccreditation ? android.view.View.VISIBLE : android.view.View.GONE);
      // the credit points, shown only for an accredited course
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPointsText);
      // A null item leaves the colour at 0, which is fully transparent.
      this.mboundView3.setTextColor(itemIconColor);
      this.mboundView3.setVisibility(itemIsAccredited ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
