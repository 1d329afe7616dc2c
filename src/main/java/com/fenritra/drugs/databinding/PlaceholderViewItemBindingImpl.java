/*
 * Shows a PlaceholderItem as an image and a line of text. The constructor maps three views, keeps
 * the root LinearLayout and the TextView privately, and calls invalidateAll. setItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock; when bit 0x1 or 0x2 is set, it passes the item's image and text resource ids to the two
 * views.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderViewItemBindingImpl extends PlaceholderViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view needs an id-to-slot mapping; all three slots are filled from the
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PlaceholderViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 image, 2 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceholderViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which passes the 0x3 test, so the first
        // pass applies the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 51 is the only id accepted, and it routes to setItem. Other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.items.PlaceholderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.items.PlaceholderItem Item) {
        // The item is not registered as observable, so changes inside it appear only after setItem
        // or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a setItem during this pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPlaceHolderImage = 0;
        int itemPlaceHolderText = 0;
        com.fenritra.drugs.views.items.PlaceholderItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both ids stay 0 and are still passed on to the views.
                if (item != null) {
                    // read item.placeHolderImage
                    itemPlaceHolderImage = item.getPlaceHolderImage();
                    // read item.placeHolderText
                    itemPlaceHolderText = item.getPlaceHolderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through PlaceholderItem's static setPlaceholderImage adapter. The
            // text id goes straight to TextView.setText(int), which resolves it as a string
            // resource.
            com.fenritra.drugs.views.items.PlaceholderItem.setPlaceholderImage(this.imageView5, itemPlaceHolderImage);
            this.mboundView2.setText(itemPlaceHolderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
