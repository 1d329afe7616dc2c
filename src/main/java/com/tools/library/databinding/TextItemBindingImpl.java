/*
 * Binds a TextItemViewModel to text_item: the title gets the item's title, and the LinearLayout
 * root gets its rounded-corner position. Setters and change callbacks only set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings later takes and clears those bits and
 * pushes the values into the views. Bit 0x1 marks the item as changed, and 0x2 marks a full
 * invalidation.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Binds text_item: every view with an id is found by its id, the root by its tag.
 */
public class TextItemBindingImpl extends TextItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array is the view with id title. Slot 0 is the root.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 2 covers the root in slot 0 and title in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then marks the root as
    // belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass runs even before setItem is called. With
    // mItem still null, the title is set to null.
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
    if (com.tools.library.BR.item == variableId) {
      setItem((com.tools.library.viewModel.item.TextItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.tools.library.viewModel.item.TextItemViewModel item) {
    // Registration slot 0 observes the item, so its property changes come back through
    // onFieldChange with localFieldId 0. Passing null drops the listener on the old item.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.tools.library.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered. Any other id returns false and schedules nothing.
    if (localFieldId == 0) {
      // any other property of item re-reads all that is bound to it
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
      mDirtyFlags = 0;
    }
    com.tools.library.viewModel.item.TextItemViewModel item = mItem;
    java.lang.String itemTitle = null;
    com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
    // Mask 0x3 takes both bits. After setItem alone the flags are 0x1, and after invalidateAll
    // they are 0x2; either is enough to rebind both views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemRoundedCornerPosition = item.getRoundedCornerPosition();
      }
      com.tools.library.view.BindingAdapters.setText(this.title, itemTitle);
      // A null position skips the call, so the root keeps whatever corners it had from an earlier
      // item.
      if (itemRoundedCornerPosition != null) {
        com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
      }
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
