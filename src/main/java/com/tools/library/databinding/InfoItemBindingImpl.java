/*
 * Binds an InfoItemViewModel to the info_item views: the root ConstraintLayout, the icon and the
 * title. Changes are kept as bits in mDirtyFlags under the object lock: 0x1 for the whole item,
 * 0x2 for roundedCornerPosition, 0x4 for viewOpacity, 0x8 for textColor and 0x10 for a full
 * invalidation. setItem and onFieldChange set bits and request a rebind. executeBindings then
 * takes and clears the bits, calls only the getters whose bits are set, and pushes the values to
 * views and BindingAdapters. One OnClickListenerImpl is kept and reused to forward root clicks to
 * the current item.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.viewModel.item.InfoItemViewModel;

public class InfoItemBindingImpl extends InfoItemBinding {

  /**
   * No included layouts and no extra id-mapped views are given to mapBindings.
   */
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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

  public InfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 slots: 0 is the root ConstraintLayout, 1 the icon and 2 the title,
    // which is the order the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only the item is observed, as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The views are held in fields from here on, so their tags are cleared.
    this.imageIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.questionTitle.setTag(null);
    setRootTag(root);
    // Marks every value dirty so that the first executeBindings writes all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any other bits rather than adding to them. Every mask in executeBindings
        // (0x1f, 0x17, 0x11, 0x19, 0x15) contains 0x10, so a full invalidation re-reads and
        // re-applies everything.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining dirty bit means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.item, so a caller can tell that the variable was not
   * taken.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.tools.library.viewModel.item.InfoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.tools.library.viewModel.item.InfoItemViewModel Item) {
    // Moves observation from the old item to the new one, so the new item's property changes reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Every mask in executeBindings contains 0x1, so replacing the item refreshes all views,
      // including when the item is null.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the item, is registered, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.tools.library.viewModel.item.InfoItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to its dirty bit and returns true to ask for a rebind. An unknown id leaves
   * the flags unchanged and returns false.
   */
  private boolean onChangeItem(InfoItemViewModel Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.roundedCornerPosition) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.viewOpacity) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.textColor) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together under the lock. A change that arrives during the
      // rebind therefore sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable itemIconDrawable = null;
    com.tools.library.viewModel.item.InfoItemViewModel item = mItem;
    com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
    int itemTextColor = 0;
    int itemViewOpacity = 0;
    OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
    int itemTitleRes = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x17 covers the item, roundedCornerPosition, viewOpacity and invalidation. Opacity is
        // read on a corner change as well because setRoundedCorners takes both. When item is null,
        // both locals keep their null and 0 defaults.
        if ((dirtyFlags & 0x17L) != 0) {
            if (item != null) {
                // read item.roundedCornerPosition
                itemRoundedCornerPosition = item.getRoundedCornerPosition();
                // read item.viewOpacity
                itemViewOpacity = item.getViewOpacity();
            }
        }
        // 0x11 is only the item or invalidation bit, because the icon, title and listener have no
        // per-property bits. The listener is created once and then only given the new item through
        // setValue.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.iconDrawable
                itemIconDrawable = item.getIconDrawable();
                // read item.titleRes
                itemTitleRes = item.getTitleRes();
                // read item::onClick
                itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
            }
        }
        // 0x19 covers the item, textColor and invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                // read item.textColor
                itemTextColor = item.getTextColor();
            }
        }
    }
    // The icon, click listener and title are refreshed only when the whole item changes or
    // everything is invalidated.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, itemIconDrawable);
        this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        this.questionTitle.setText(itemTitleRes);
    }
    // With only a textColor change the flags are 0x8, and 0x8 & 0x15 is 0, so the opacity is not
    // re-applied here and only setTextColor runs below.
    if ((dirtyFlags & 0x15L) != 0) {
        com.tools.library.view.BindingAdapters.setDrawableOpacity(this.imageIcon, itemViewOpacity);
        com.tools.library.view.BindingAdapters.setDrawableOpacity(this.mboundView0, itemViewOpacity);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // With only a roundedCornerPosition change the flags are 0x2. 0x2 & 0x17 is not 0, so the
        // corners are re-applied with the freshly read opacity, while 0x2 & 0x15 is 0, so the
        // opacity adapters are skipped.
        com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, itemViewOpacity);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        com.tools.library.view.BindingAdapters.setTextColor(this.questionTitle, itemTextColor);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
      /**
       * The item that clicks are forwarded to, replaced on each rebind that has item bits set.
       */
      private com.tools.library.viewModel.item.InfoItemViewModel value;
      /**
       * Returns this so one instance serves every rebind. It returns null for a null item, so
       * setOnClickListener removes the root's listener.
       */
      public OnClickListenerImpl setValue(com.tools.library.viewModel.item.InfoItemViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Passes the clicked view to the item's own onClick.
          this.value.onClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
