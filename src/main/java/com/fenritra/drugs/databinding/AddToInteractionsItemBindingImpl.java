/*
 * Drives the add_to_interactions_item views from an observed AddToInteractionsNextView, with one
 * dirty bit per bindable property, so a single property change rewrites only its own view. Bit 0x1
 * means a new item and 0x40 means a full invalidate; every mask in executeBindings contains both,
 * so either one refreshes everything. onChangeItem maps each property id to its bit, and setItem
 * sets 0x1. executeBindings copies the flags, reads only the properties whose masks match, and
 * writes the matching views. With a null item the reads are skipped and the defaults 0, false and
 * null are written.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class AddToInteractionsItemBindingImpl extends AddToInteractionsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no bound value get fixed slots: the start icon at 4, content at 5 and
    // indications at 6.
    sViewsWithIds.put(R.id.startIcon, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.indications, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // currentPendingBindings
  private long mDirtyFlags = -1L;

  public AddToInteractionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root 0, title 1, progress indicator 2, end icon 3, and the three id-mapped
    // views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddToInteractionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field for the item; the casts follow the base constructor's parameter order, not
    // slot order.
    super(bindingComponent, root, 1
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.circularProgressIndicator.setTag(null);
    this.endIcon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the top of the seven bits and is part of every mask below, so invalidateAll forces
      // all six view writes.
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 51 is the id of the "item" variable
    if (51 == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView Item) {
    // Registering at slot 0 sends the item's property notifications to onFieldChange as
    // localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Only 0x1 is set, but because every mask contains it, a new item rewrites every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView Item, int fieldId) {
    // whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // item.clickable
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // item.title
    else if (fieldId == 103) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // item.spinnerVisibility
    else if (fieldId == 92) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // item.iconVisibility
    else if (fieldId == 47) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // item.icon
    else if (fieldId == 45) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // Property ids not listed above return false and leave the flags unchanged.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps bits set by a later notification for the next pass.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView item = mItem;
    int itemIconVisibility = 0;
    int itemSpinnerVisibility = 0;
    int itemIcon = 0;
    boolean itemClickable = false;
    com.fenritra.drugs.app.UiText itemTitle = null;
    sections.RoundedCorners itemRoundedCorners = null;

    // 0x7f covers all seven bits, so any dirty bit enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: a title change sets only 0x4; 0x4 & 0x43 is 0, so clickable is neither read
        // nor, under the same mask below, written.
        if ((dirtyFlags & 0x43L) != 0) {

                if (item != null) {
                    // read item.clickable
                    itemClickable = item.isClickable();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (item != null) {
                    // read item.spinnerVisibility
                    itemSpinnerVisibility = item.getSpinnerVisibility();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (item != null) {
                    // read item.iconVisibility
                    itemIconVisibility = item.getIconVisibility();
                }
        }
        // 0x45 is 0x40 | 0x4 | 0x1: a full invalidate, a title change or a new item.
        if ((dirtyFlags & 0x45L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // Rounded corners have no bit of their own: 0x41 matches only a new item or a full
        // invalidate.
        if ((dirtyFlags & 0x41L) != 0) {

                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
    }
    // With a null item the value is 0, View.VISIBLE.
    if ((dirtyFlags & 0x49L) != 0) {

        this.circularProgressIndicator.setVisibility(itemSpinnerVisibility);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        this.endIcon.setVisibility(itemIconVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // With a null item, resource id 0 is passed on unchanged.
        com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.endIcon, itemIcon);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        this.mboundView0.setClickable(itemClickable);
    }
    if ((dirtyFlags & 0x41L) != 0) {

        sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        // The title is passed as a UiText; with no item it is null.
        com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.clickable
      flag 2 (0x4L): item.title
      flag 3 (0x8L): item.spinnerVisibility
      flag 4 (0x10L): item.iconVisibility
      flag 5 (0x20L): item.icon
      flag 6 (0x40L): null
    flag mapping end*/
}
