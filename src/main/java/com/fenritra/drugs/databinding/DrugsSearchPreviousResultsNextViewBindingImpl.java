/*
 * Fills the previous-results layout from its item. executeBindings reads an HTML-derived title,
 * built with the root view's context, and the rounded-corner setting, then applies them to
 * noResultsText and the root ConstraintLayout. setItem raises bit 0x1 and invalidateAll sets bit
 * 0x2, and both lead to the same single update block. The item is not observed, so edits inside it
 * appear only after another setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class DrugsSearchPreviousResultsNextViewBindingImpl extends DrugsSearchPreviousResultsNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon is located by its id and placed in slot 2 of the bindings array; slot 0 holds the
    // root and slot 1 holds noResultsText.
    sViewsWithIds.put(R.id.icon, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DrugsSearchPreviousResultsNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DrugsSearchPreviousResultsNextViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields; the slot order is matched to the base constructor's icon-then-text
    // parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noResultsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; any pending item bit is dropped, which is harmless because every check
        // below tests both bits with 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 51, the id setItem announces; any other id returns false.
    if (51 == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so the switch has no cases and every field change is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock keeps a concurrent setItem from being lost.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.DrugsSearchPreviousResultNextView item = mItem;
    Spanned itemHtmlTitleContext = null;
    sections.RoundedCorners itemRoundedCorners = null;

    // With a null item both values stay null, so the text is cleared and no corner setting is
    // passed.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.htmlTitle(context)
          itemHtmlTitleContext = item.getHtmlTitle(getRoot().getContext());
          // read item.roundedCorners
          itemRoundedCorners = item.getRoundedCorners();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultsText, itemHtmlTitleContext);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
