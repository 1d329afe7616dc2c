/*
 * Pushes a NoInfoForDrugNextView's rounded corners, icon and description onto a LinearLayout root,
 * an ImageView and a TextView. Changes are only recorded as bits in mDirtyFlags under the object
 * lock, followed by a rebind request. executeBindings applies every value together once either bit
 * is pending. A null item still binds all three views, passing null corners, icon 0 and a null
 * description to the adapters.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class NoInfoForDrugItemBindingImpl extends NoInfoForDrugItemBinding {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public NoInfoForDrugItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields three views: index 0 is the root layout, 1 is the icon image and 2 is the
    // description text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NoInfoForDrugItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Ensures a first binding pass runs even before any item is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the bits is harmless, since the 0x3 mask in executeBindings covers both the
        // item bit and this one.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 51 is the only variable recognised; any other id leaves the binding unchanged and returns
    // false.
    if (51 == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      // Records the item change under the lock; the views update later, in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes are ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot of the bits and then clearing them lets changes made during this pass
      // schedule another pass.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView item = mItem;

    // The defaults apply when the item is null. For example, itemIcon stays 0 and that 0 is passed
    // to setBackgroundRes.
    if ((dirtyFlags & 0x3L) != 0) {
      // read item.roundedCorners
      RoundedCorners itemRoundedCorners = null;
      // read item.icon
      int itemIcon = 0;
      // read item.description
      com.fenritra.drugs.app.UiText itemDescription = null;

      if ((dirtyFlags & 0x3L) != 0) {

      if (item != null) {
        // read item.roundedCorners
        itemRoundedCorners = item.getRoundedCorners();
        // read item.icon
        itemIcon = item.getIcon();
        // read item.description
        itemDescription = item.getDescription();
      }
    }
      if ((dirtyFlags & 0x3L) != 0) {

        RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        // The icon is applied through setBackgroundRes, not as the image source.
        com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView1, itemIcon);
        com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemDescription);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
