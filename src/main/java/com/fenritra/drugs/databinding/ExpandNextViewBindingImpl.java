/*
 * Binds an observable ExpandNextView to the expand row. The row becomes clickable through the
 * item's onClick, the title text and rounded corners are applied, and the icon follows the
 * expanded state. Unlike the two search bindings, setItem registers the item as local field 0, so
 * property changes the item reports come back through onFieldChange and set narrower dirty bits.
 * executeBindings then runs only the update blocks whose bits are set, and each block also runs on
 * a new item (0x1) or a full refresh (0x8).
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpandNextViewBindingImpl extends ExpandNextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  // listeners
  private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

  public ExpandNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ExpandNextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the item, which setItem registers for change callbacks.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.expandCollapseIcon.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-refresh bit; it is part of all three masks 0x9, 0xb and 0xd, so
        // every view is rewritten.
        mDirtyFlags = 0x8L;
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
    if (51 == variableId) {
      setItem((com.fenritra.drugs.views.nextViews.ExpandNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ExpandNextView Item) {
    // Moves change observation onto the new item before storing it, so later property changes on
    // it reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.fenritra.drugs.views.nextViews.ExpandNextView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.fenritra.drugs.views.nextViews.ExpandNextView Item, int fieldId) {
    // fieldId 0 raises the same bit as a new item, so all three update blocks rerun.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 39) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes reported during this pass set bits for the
      // next one.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.nextViews.ExpandNextView item = mItem;
    boolean itemExpanded = false;
    java.lang.String itemTitle = null;
    android.view.View.OnClickListener ItemOnClickAndroidViewViewOnClickListener = null;
    sections.RoundedCorners itemRoundedCorners = null;

    // 0xf covers all four bits; each inner check then narrows the work to the values whose bits
    // are set.
    if ((dirtyFlags & 0xfL) != 0) {



      // Example: if only fieldId 39 fired, dirtyFlags is 0x4. Then 0x4 & 0x9 and 0x4 & 0xb are
      // zero and only 0x4 & 0xd is nonzero, so just the icon is updated.
      if((dirtyFlags & 0x9L) != 0) {
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item::onClick
          ItemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
        }
      }
      // 0xb is 0x8|0x2|0x1: the block runs on a full refresh, a corner change or a new item.
      if((dirtyFlags & 0xbL) != 0) {
        if(item != null) {
          itemRoundedCorners = item.getRoundedCorners();
        }
      }
      if((dirtyFlags & 0xdL) != 0) {
        if(item != null) {
          // read item.expanded
          itemExpanded = item.isExpanded();
        }
      }
    }
    // itemExpanded stays false for a null item, so the icon gets the collapsed value.
    if ((dirtyFlags & 0xdL) != 0) {
      com.fenritra.drugs.views.nextViews.ExpandNextViewKt.setExpandcollapse(this.expandCollapseIcon, itemExpanded);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The listener stays null when the item is null, which removes any earlier click handler.
      this.mboundView0.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.fenritra.drugs.views.nextViews.ExpandNextView value;
    /**
     * Returns this only for a non-null value, so a null item yields no listener at all.
     */
    public OnClickListenerImpl setValue(com.fenritra.drugs.views.nextViews.ExpandNextView value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to the item given in the latest setValue call.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.roundedCorners
        flag 2 (0x4L): item.expanded
        flag 3 (0x8L): null
    flag mapping end*/
}
