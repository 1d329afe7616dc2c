/*
 * Connects an Icd10FtsViewModel to the views of the icd10_code_fts_item layout. The constructor
 * collects the views into a slot array, stores them and schedules a first bind. setItem and
 * setVariable store a new item and set its dirty bit. executeBindings later copies the item's
 * spans, strings, colours and rounded corners onto the views. Dirty bits are read and cleared
 * under the object's lock, so a bit set after that read is kept for the next bind.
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
 * Binds icd10_code_fts_item: every view with an id is found by its id, the root by its tag.
 */
public class Icd10CodeFtsItemBindingImpl extends Icd10CodeFtsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot. Slot 0 is the root, so ids start at 1 and the array that
    // mapBindings fills needs 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.code, 1);
    sViewsWithIds.put(R.id.icdTitle, 2);
    sViewsWithIds.put(R.id.icdVersion, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public Icd10CodeFtsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 6-slot array: the tagged root goes at 0 and each
    // id from sViewsWithIds goes at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private Icd10CodeFtsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed, so onFieldChange has no work. Slots 1 to 5 are
    // passed in the order of the id map, so a new id in the layout means changing both the map and
    // this list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root, so the tag is free again;
    // setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings fills every view even when no item has been set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR: any pending item bit is dropped, because bit 0x2 alone already
      // passes the 0x3 test in executeBindings.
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
    // Only the item variable is handled. For any other id nothing changes and false is returned. A
    // value of the wrong type fails the cast.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.viewModel.Icd10FtsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.viewModel.Icd10FtsViewModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's item property, then only schedules executeBindings.
    // Several setItem calls before that bind runs end in one bind with the last item.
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
      // Reading and clearing the flags together under the lock means a flag set while this bind
      // runs stays set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.viewModel.Icd10FtsViewModel item = mItem;
    android.text.Spannable itemCode = null;
    android.text.Spannable itemName = null;
    android.text.Spannable itemLatName = null;
    java.lang.String itemIcdVersion = null;
    boolean itemShowIcdVersion = false;
    int itemIcdBadgeTextColor = 0;
    int itemIcdBadgeBorderColor = 0;
    sections.RoundedCorners itemRoundedCorners = null;
    // 0x3 covers bit 0x1 (item set) and bit 0x2 (invalidateAll). For example, after the
    // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so every view is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item the defaults above are applied: texts are cleared, the version badge is
      // hidden, its text colour is 0 and null is passed for the corners.
      if (item != null) {
        // The version text, its visibility and the badge text colour are resolved against the root
        // view's context.
        android.content.Context context = getRoot().getContext();
        itemCode = item.getCode();
        itemName = item.getName();
        itemLatName = item.getLatName();
        itemIcdVersion = item.getIcdVersion(context);
        itemShowIcdVersion = item.getShowIcdVersion(context);
        itemIcdBadgeTextColor = item.getIcdBadgeTextColor(context);
        itemIcdBadgeBorderColor = item.getIcdBadgeBorderColor();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
      // the Latin name, hidden when there is none
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemLatName);
      this.subtitle.setVisibility(android.text.TextUtils.isEmpty(itemLatName) ? android.view.View.GONE : android.view.View.VISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icdVersion, itemIcdVersion);
      this.icdVersion.setTextColor(itemIcdBadgeTextColor);
      this.icdVersion.setVisibility(itemShowIcdVersion ? android.view.View.VISIBLE : android.view.View.GONE);
      com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.icdVersion, itemIcdBadgeBorderColor);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
