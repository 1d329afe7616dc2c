/*
 * Binds an ABNumberNextView to a row made of a title, an EditText and a container with rounded
 * corners, keeping item.number and the EditText text in step both ways. Every change path only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings applies the changes later: 0x1
 * for the item or its properties, 0x2 for a full invalidation.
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
 * Binds ab_number_next_view: every view with an id is found by its id, the root by its tag.
 */
public class AbNumberNextViewBindingImpl extends AbNumberNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only title is found by id, in slot 1; the LinearLayout root and the EditText fill slots 0
    // and 2 through their binding tags.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.EditText mboundView2;

  public AbNumberNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AbNumberNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Leaves only 0x2 set, so the first executeBindings both copies the item into the views and
    // installs the text watcher.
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
      setItem((com.fenritra.drugs.views.nextViews.ABNumberNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ABNumberNextView item) {
    // Unregisters the previous item and observes the new one as local field 0, so property changes
    // on item route through onFieldChange; passing null only unregisters.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // any property of item re-reads what is bound to it
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags together under the lock keeps a change made during the
      // update from being cleared without being applied.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.ABNumberNextView item = mItem;
    android.text.Spanned itemHtmlTitle = null;
    java.lang.String itemNumber = null;
    sections.RoundedCorners itemRoundedCorners = null;
    // With a null item every value stays null, so the title and the EditText are cleared and the
    // corners are set with null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemHtmlTitle = item.getHtmlTitle();
        itemNumber = item.getNumber();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemHtmlTitle);
      // The text adapter skips text equal to what is shown, so a value that the watcher has just
      // written back does not restart the cycle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Passing null for the before, on and after callbacks leaves only the inverse listener,
      // which is installed once per full invalidation.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2TextAttrChanged);
    }
  }

  /** Copies the typed text back into item.number (the two-way half of @={item.number}). */
  private final androidx.databinding.InverseBindingListener mboundView2TextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      com.fenritra.drugs.views.nextViews.ABNumberNextView item = mItem;
      // A null item means there is nothing to write the typed text into, so the edit is ignored.
      if (item != null) {
        item.setNumber(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2));
      }
    }
  };

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
