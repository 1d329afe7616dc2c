/*
 * Copies a HeadlineWithButtonNextView item onto its layout: rounded corners on the root
 * LinearLayout, the title on a TextView and the button text on headerButton. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and, if any was set, reads all three getters and applies them
 * together. The item is not observed, so only setItem or invalidateAll cause a rebind.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class HeadlineWithButtonNextViewBindingImpl extends HeadlineWithButtonNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeadlineWithButtonNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the title TextView and 2 the
        // header Button passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeadlineWithButtonNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, since nothing on the item is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.headerButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which the 0x3 mask includes, so the views are bound once
        // even before any item is set.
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
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps bits set while binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.app.UiText itemButtonText = null;
        com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, and they are still applied below
                // rather than skipped.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Button is a TextView, so the same setUiText adapter sets its label.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.headerButton, itemButtonText);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
