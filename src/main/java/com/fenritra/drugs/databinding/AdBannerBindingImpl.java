/*
 * Observes one BannerItem and writes its image URL and rounded corners into a ShapeableImageView
 * and its ad's footer title into a TextView. setItem and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock, reads the item once, and writes all three views whenever the item bit 0x1 or the
 * full-invalidate bit 0x2 is set. A null item, or an item without an ad, results in null values
 * being written to the views.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AdBannerBindingImpl extends AdBannerBinding {

  /**
   * Both tables stay null: the layout has no included layouts and no views mapped by id alone.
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
  private final ShapeableImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  // currentPendingBindings
  private long mDirtyFlags = -1L;

  /**
   * Three slots: the root LinearLayout at 0, the image view at 1 and the footer text view at 2.
   */
  public AdBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the observed item.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]);
    this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.newsBannerAd.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all three views even before an
    // item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough here, because bit 0x2 alone passes every mask in
      // executeBindings.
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
    // 51 is the id of the "item" variable
    if (51 == variableId) {
      setItem((com.fenritra.drugs.views.items.BannerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.items.BannerItem Item) {
    // Registering at slot 0 makes property notifications from the new item arrive at onFieldChange
    // with localFieldId 0.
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
        return onChangeItem((com.fenritra.drugs.views.items.BannerItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.fenritra.drugs.views.items.BannerItem Item, int fieldId) {
    // 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other property id returns false and leaves the flags alone, so a change to one property
    // of the item does not cause a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem that runs after this point sets fresh
      // bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.items.BannerItem item = mItem;
    java.lang.String itemAdImageUrl = null;
    java.lang.String itemAdFooterTitle = null;
    sections.RoundedCorners itemRoundedCorners = null;
    com.fenritra.drugs.network.entity.Ad itemAd = null;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is read;
    // after invalidateAll they are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.adImageUrl
                    itemAdImageUrl = item.getAdImageUrl();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();


                    // read item.ad
                    itemAd = item.getAd();
                }


                // itemAd is null when item is null or getAd returned null; in both cases the
                // footer title stays null.
                if (itemAd != null) {
                    // read item.ad.footerTitle
                    itemAdFooterTitle = itemAd.getFooterTitle();
                }
    }
    // Uses the same mask as the read phase, so the views are written exactly when fresh values
    // were read, including nulls.
    if ((dirtyFlags & 0x3L) != 0) {

        com.fenritra.drugs.views.adapters.BindingAdapters.loadAdBanner(this.mboundView1, itemAdImageUrl);
        com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.mboundView1, itemRoundedCorners);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAdFooterTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
