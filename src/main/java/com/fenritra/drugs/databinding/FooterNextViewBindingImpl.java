/*
 * Shows a FooterNextView item's footer text in the layout's root TextView. setItem and the item's
 * property callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, reads item.footer when any bit is set, and passes it to BindingAdapters.setUiText. Bit
 * 0 is the whole item, bit 1 the footer property and bit 2 a full invalidation.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FooterNextViewBindingImpl extends FooterNextViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public FooterNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough: the root TextView is the only view, held in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FooterNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; executeBindings tests 0x7, so this bit alone makes the footer get
                // applied.
                mDirtyFlags = 0x4L;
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
        // Id 51 is routed to setItem; any other id returns false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.FooterNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.FooterNextView Item) {
        // Registered as local field 0, so the item's property changes come back through
        // onFieldChange.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.FooterNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.FooterNextView Item, int fieldId) {
        // fieldId 0 (the whole item) sets bit 0, and 42 sets bit 1. Both fall inside the same 0x7
        // mask, so either one rewrites the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing inside the lock keeps any change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.FooterNextView Item = mItem;
        com.fenritra.drugs.app.UiText itemFooter = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null item, itemFooter stays null, and setUiText is still called with that
                // null.
                if (Item != null) {
                    // read item.footer
                    itemFooter = Item.getFooter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView0, itemFooter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.footer
        flag 2 (0x4L): null
    flag mapping end*/
}
