/*
 * Copies a NoButtonErrorNextView's title, description and rounded corners onto a LinearLayout root
 * and its two TextViews. setItem and invalidateAll only set bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings later takes and clears those bits in one locked
 * step and pushes the item's values to the views. The description view is hidden whenever the item
 * or its description is null, so a null item gives an empty title and no description.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class NoButtonsErrorItemBindingImpl extends NoButtonsErrorItemBinding {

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
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public NoButtonsErrorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the layout's three views in an array: index 0 is the root, 1 is the
    // title text and 2 is the description text, as executeBindings uses them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NoButtonsErrorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings fills the views even if setItem is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
        // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
    // Only variable id 51 is accepted, and it is routed to setItem. Any other id returns false so
    // the caller knows the variable was not handled. A value of the wrong type throws
    // ClassCastException.
    if (51 == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 records that the item changed; the views change only on the next executeBindings,
      // not here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are read and cleared under the lock, a setItem that arrives during
      // binding sets fresh bits and gets its own later pass.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView item = mItem;

    // Either an item change (0x1) or a full invalidation (0x2) rebinds every view. With neither
    // bit set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // read item != null
      boolean itemJavaLangObjectNull = false;
      // read item.title
      com.fenritra.drugs.app.UiText itemTitle = null;
      // read item.roundedCorners
      RoundedCorners itemRoundedCorners = null;
      // read item.description
      com.fenritra.drugs.app.UiText itemDescription = null;
      // read item.description == null
      boolean itemDescriptionJavaLangObjectNull = false;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {
        itemTitle = item.getTitle();
        itemRoundedCorners = item.getRoundedCorners();
        itemDescription = item.getDescription();
      }

      // A null item leaves itemDescription null, so the check is true in that case too. For
      // example, an item with a title and a null description shows the title and hides the
      // description.
      itemDescriptionJavaLangObjectNull = (itemDescription) == (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemDescriptionJavaLangObjectNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {

        RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemTitle);
        com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView2, itemDescription);
        // GONE rather than INVISIBLE, so a hidden description takes no space in the LinearLayout.
        this.mboundView2.setVisibility(itemDescriptionJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.description == null ? GONE : VISIBLE
      flag 3 (0x8L): item.description == null ? GONE : VISIBLE
    flag mapping end*/
}
