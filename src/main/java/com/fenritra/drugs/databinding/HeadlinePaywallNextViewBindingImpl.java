/*
 * Copies four values from a HeadlinePaywallNextView item onto the layout: rounded corners on the
 * root LinearLayout, and the title, basic header and pro header texts on three TextViews. setItem
 * and invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, then reads every getter and applies all four values together. Nothing is registered on the
 * item, so a change inside an item already set shows only after setItem is called again or the
 * binding is invalidated.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class HeadlinePaywallNextViewBindingImpl extends HeadlinePaywallNextViewBinding {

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

    public HeadlinePaywallNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 the title, 2 basicHeader and 3 proHeader,
        // matching the casts passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeadlinePaywallNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, since the item is not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.basicHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.proHeader.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which the 0x3 masks include, so the first pass binds all four values even
        // before an item is set.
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
            setItem((com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps bits set during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.app.UiText itemProHeader = null;
        RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemBasicHeader = null;
        com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four locals stay null and are still passed to the setters
                // below instead of being skipped.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.proHeader
                    itemProHeader = item.getProHeader();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.basicHeader
                    itemBasicHeader = item.getBasicHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit, 0x1 or 0x2, rebinds all four views at once; there is no finer
            // split.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.basicHeader, itemBasicHeader);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, itemTitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.proHeader, itemProHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
