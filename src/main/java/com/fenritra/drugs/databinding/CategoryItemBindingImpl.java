/*
 * Binds a CategoryNextView item to a row made of a LinearLayout root and a RecyclerView that has
 * no id; both are found by tag. setItem observes the item, and onFieldChange sorts its property
 * changes into dirty bits. Those bits are 0x1 for the item, 0x2 for a full rebind, 0x4 for a
 * selection-index change and 0x8 for refreshItemDecorations. executeBindings reads every item
 * getter once. It then runs only the binding adapters whose mask overlaps the dirty bits, so a
 * selection change alone never touches the adapter.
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
 * Binds category_item: every view with an id is found by its id, the root by its tag.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Left empty because no view in this layout has an id; both slots are filled from tags.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the RecyclerView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, which setItem uses for the item.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 belongs to the item variable, so the full-rebind bit is 0x2.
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
    // Only the item id is accepted. Any other id leaves the binding unchanged and returns false.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.CategoryNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.CategoryNextView item) {
    // Swaps the observed object in slot 0: the listener leaves the old item and attaches to the
    // new one, and a null item only drops the old listener.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that item changed, then schedules a rebind instead of
    // binding at once.
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // Both selection indices share bit 0x4, because setCategorySelection always receives the old
      // and new index together.
      if (fieldId == com.fenritra.drugs.BR.newCategorySelectionIndex) {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.oldCategorySelectionIndex) {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.refreshItemDecorations) {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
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
    com.fenritra.drugs.views.nextViews.CategoryNextView item = mItem;
    com.fenritra.drugs.views.nextViews.CategoryAdapter itemCategoryAdapter = null;
    int itemColumnCount = 0;
    sections.RoundedCorners itemRoundedCorners = null;
    java.lang.Integer itemOldCategorySelectionIndex = null;
    java.lang.Integer itemNewCategorySelectionIndex = null;
    boolean itemRefreshItemDecorations = false;
    // The getters run whenever item is non-null, whatever bits are dirty. With a null item every
    // value keeps its default of null, 0 or false.
    if (item != null) {
      itemCategoryAdapter = item.getCategoryAdapter();
      itemColumnCount = item.getColumnCount();
      itemRoundedCorners = item.getRoundedCorners();
      itemOldCategorySelectionIndex = item.getOldCategorySelectionIndex();
      itemNewCategorySelectionIndex = item.getNewCategorySelectionIndex();
      itemRefreshItemDecorations = item.getRefreshItemDecorations();
    }
    // A new item (or a full rebind) sets the adapter and its grid; a selection change only toggles
    // the two category cells, a size change only rebuilds the dividers.
    if ((dirtyFlags & 0x3L) != 0) {
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      // A null adapter leaves the RecyclerView's current adapter and column count as they were.
      // The rounded corners are still applied, even when they are null.
      if (itemCategoryAdapter != null) {
        com.fenritra.drugs.views.nextViews.CategoryNextViewKt.setCategoryAdapter(this.mboundView1, itemCategoryAdapter, itemColumnCount);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Called with both indices; either one may be null, for example when item is null.
      com.fenritra.drugs.views.nextViews.CategoryNextViewKt.setCategorySelection(this.mboundView1, itemOldCategorySelectionIndex, itemNewCategorySelectionIndex);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      com.fenritra.drugs.views.nextViews.CategoryNextViewKt.setRecyclerViewDividers(this.mboundView1, itemRefreshItemDecorations);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
