/*
 * Binds a TherapeuticProtocolsNextView item into the therapeutic_protocols_item layout: title and
 * description text, a start-icon background resource, rounded corners on the RelativeLayout root,
 * and a lower-cased details label. The title, description and icon are each hidden with View.GONE
 * when the item gives null for them, and a null item hides all three. setItem and invalidateAll
 * only mark mDirtyFlags. executeBindings reads and clears them under the lock, applies every
 * item-driven view in one block, and writes the details label only on a full invalidation.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public class TherapeuticProtocolsItemBindingImpl extends TherapeuticProtocolsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two spacers and the content container slots 5, 6 and 7 in the array that
     * mapBindings fills, matching the indices the constructor reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.startSpace, 5);
        sViewsWithIds.put(com.fenritra.drugs.R.id.content, 6);
        sViewsWithIds.put(com.fenritra.drugs.R.id.endSpace, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 0x1 marks a new item and 0x2 a full invalidation, which is the only case that also rewrites
     * the details label.
     */
    private long mDirtyFlags = -1L;

    public TherapeuticProtocolsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TherapeuticProtocolsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views come from fixed slots: 1 icon, 2 title, 3 description
        // and 4 details, with 5 to 7 the id-mapped spacers and content, so a layout change that
        // moves a view breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.details.setTag(null);
        // The root is not among the superclass fields, so this class keeps it itself to apply
        // rounded corners.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        // invalidate all to start processing
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending 0x1 with 0x2, which still passes the 0x3 mask, so a
            // full invalidation rebinds everything plus the details label.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((TherapeuticProtocolsNextView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TherapeuticProtocolsNextView Item) {
        // No listener is registered, so edits inside the item appear only after another setItem or
        // invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        UiText displayViewVisibility = null;
        sections.RoundedCorners displayViewVisibilityGetBackground = null;
        int displayViewVisibilityApply = 0;
        int displayViewVisibilityApply1 = 0;
        Integer item1getStartIcon = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TherapeuticProtocolsNextView item = mItem;
        UiText displayViewVisibilityHtml = null;
        boolean displayViewVisibilityIsNull = false;
        boolean startIconIsNull = false;
        int startIconVisibility = 0;
        int startIconRes = 0;
        boolean displayViewVisibilityIsNull2 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    displayViewVisibility = item.getTitle();
                    item1getStartIcon = item.getStartIcon();
                    displayViewVisibilityGetBackground = item.getRoundedCorners();
                    displayViewVisibilityHtml = item.getDescription();
                }

                // Each null test drives a visibility below; with a null item all three inputs stay
                // null, so the title, icon and description all become GONE.
                displayViewVisibilityIsNull = (displayViewVisibility) == (null);
                startIconIsNull = (item1getStartIcon) == (null);
                // a missing icon resource becomes 0
                startIconRes = ViewDataBinding.safeUnbox(item1getStartIcon);
                displayViewVisibilityIsNull2 = (displayViewVisibilityHtml) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(displayViewVisibilityIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(startIconIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(displayViewVisibilityIsNull2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read displayViewVisibility == null ? View.GONE : View.VISIBLE
                displayViewVisibilityApply = ((displayViewVisibilityIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: getStartIcon() returning null gives GONE here, and startIconRes is 0,
                // which is still handed to setBackgroundRes.
                startIconVisibility = ((startIconIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                displayViewVisibilityApply1 = ((displayViewVisibilityIsNull2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setUiText(this.description, displayViewVisibilityHtml);
            // Text is applied even when the view is being hidden, so a hidden view does not keep
            // an earlier item's text.
            this.description.setVisibility(displayViewVisibilityApply1);
            RoundedCorners.setRoundedCorners(this.mboundView0, displayViewVisibilityGetBackground, null);
            this.startIcon.setVisibility(startIconVisibility);
            BindingAdapters.setBackgroundRes(this.startIcon, startIconRes);
            BindingAdapters.setUiText(this.title, displayViewVisibility);
            this.title.setVisibility(displayViewVisibilityApply);
        }
        // Only a full invalidation (0x2) writes the details label; it comes from a string
        // resource, not the item, so setItem's 0x1 alone never touches it.
        if ((dirtyFlags & 0x2L) != 0) {
            // The label is read through the view's own Resources, so it follows that view's
            // configuration at bind time.
            BindingAdapters.setLowerCaseText(this.details, this.details.getResources().getString(com.fenritra.drugs.R.string.details));
        }
    }
}
