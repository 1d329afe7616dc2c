/*
 * Connects a TextIconItemModel to the text_icon_item views: the LinearLayout root (slot 0), title
 * (slot 1) and an ImageView icon (slot 2). setItem keeps the model, observes it as local field 0
 * and sets dirty bit 0x1, and the model's property changes set that bit too. executeBindings, when
 * bit 0x1 or invalidateAll bit 0x2 is set, reads the title, image, icon visibility and corner
 * position. It writes them to the views, showing or hiding the icon on every such pass.
 * mDirtyFlags is accessed only inside synchronized (this) in these methods.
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
 * Binds text_icon_item: every view with an id is found by its id, the root by its tag.
 */
public class TextIconItemBindingImpl extends TextIconItemBinding {

  /**
   * Nothing is included in this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only title is found by id, into bindings[1]. The icon fills slot 2 without an entry here.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Icon ImageView from slot 2, private since the base type does not expose it.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public TextIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, title and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the item.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root, so bind on that view returns it.
    setRootTag(root);
    // Ensures a first pass, so the icon is hidden and title set even before setItem.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2, which alone passes the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // No included bindings, so pending means a dirty bit remains.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is handled, and other ids return false. A wrong type throws ClassCastException
    // in the cast.
    if (com.tools.library.BR.item == variableId) {
      setItem((com.tools.library.data.model.item.TextIconItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.tools.library.data.model.item.TextIconItemModel item) {
    // Observes the model in slot 0, so its property changes reach onFieldChange.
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
    // true asks the base class to rebind.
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
      // Swapped out under the lock, so bits set during this pass cause another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tools.library.data.model.item.TextIconItemModel item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemImage = null;
    boolean itemIsIconVisible = false;
    com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
    // For example, flags 0x1 after setItem give 0x1 & 0x3 = 0x1, so every view is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, every value keeps its default: null text and image, no corner position,
      // and icon visibility false.
      if (item != null) {
        itemTitle = item.getTitle();
        itemImage = item.getImage();
        itemIsIconVisible = item.isIconVisible();
        itemRoundedCornerPosition = item.getRoundedCornerPosition();
      }
      com.tools.library.view.BindingAdapters.setText(this.title, itemTitle);
      // The image string and a null third argument are passed to the adapter unchanged, including
      // when the image is null.
      com.tools.library.view.BindingAdapters.setDrawableFromResId(this.mboundView2, itemImage, null);
      // GONE rather than INVISIBLE, so a hidden icon takes no space in the row. A null item always
      // ends here.
      if (!itemIsIconVisible) {
        this.mboundView2.setVisibility(android.view.View.GONE);
      } else {
        this.mboundView2.setVisibility(android.view.View.VISIBLE);
      }
      // Without a position, the root's corners are left as they were.
      if (itemRoundedCornerPosition != null) {
        com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
      }
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
