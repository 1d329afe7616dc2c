/*
 * Binds a ToolBannerItem to the banner image. On each rebind it installs a click listener that
 * forwards to the item, loads the url found by walking item.ad.toolAd.image.url, and applies the
 * item's rounded corners. setItem sets the item bit and requests a rebind. Both dirty bits fall in
 * the one mask 0x3, so executeBindings always refreshes all three settings together. The item is
 * never registered for change notices, so a change inside it shows only after setItem or
 * invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class ToolAdBannerBindingImpl extends ToolAdBannerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public ToolAdBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: index 0 the root layout and index 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolAdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing inside the item is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.adImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with item bit 0x1 it makes up mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted, matching the id that setItem notifies; other ids
        // return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.items.ToolBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.items.ToolBannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every field change is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.items.ToolBannerItem item = mItem;
        java.lang.String itemAdToolAdImageUrl = null;
        com.fenritra.drugs.network.entity.Ad itemAd = null;
        RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.network.entity.Image itemAdToolAdImage = null;
        com.fenritra.drugs.network.entity.ToolAd itemAdToolAd = null;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local null: the listener is cleared, loadAdBanner gets
                // a null url, and the corners get null.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.ad
                    itemAd = item.getAd();


                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue is reached only with a non-null item here, so it returns the shared
                    // listener, now aimed at this item.
                    itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                }


                // Each step is read only when the one before is non-null, and a null anywhere
                // leaves the url null. Example: an ad whose toolAd is null leaves the image and
                // url null.
                if (itemAd != null) {
                    // read item.ad.toolAd
                    itemAdToolAd = itemAd.getToolAd();
                }


                if (itemAdToolAd != null) {
                    // read item.ad.toolAd.image
                    itemAdToolAdImage = itemAdToolAd.getImage();
                }


                if (itemAdToolAdImage != null) {
                    // read item.ad.toolAd.image.url
                    itemAdToolAdImageUrl = itemAdToolAdImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.adImage.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            com.fenritra.drugs.views.adapters.BindingAdapters.loadAdBanner(this.adImage, itemAdToolAdImageUrl);
            com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.adImage, itemRoundedCorners);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenritra.drugs.views.items.ToolBannerItem value;
        public OnClickListenerImpl setValue(com.fenritra.drugs.views.items.ToolBannerItem value) {
            this.value = value;
            // Returning null for a null value lets setOnClickListener clear the listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a listener is installed only after setValue received
            // a non-null item.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
