/*
 * Fills the caution footer row from a RestrictionCautionFooterNextView. The item's UiText title
 * goes to the description view through BindingAdapters.setUiText, and its rounded corners go to
 * the root RelativeLayout. setItem sets the item bit and requests a rebind. executeBindings takes
 * and clears the bits under lock and, when the item bit or the full-refresh bit is set, reads both
 * values and applies them. With a null item, null title and corners are passed to the adapters.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class RestrictionCautionFooterItemBindingImpl extends RestrictionCautionFooterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two spaces (slots 2 and 3) are found by id; the root and description (slots 0
        // and 1) are found through their tags.
        sViewsWithIds.put(R.id.startSpace, 2);
        sViewsWithIds.put(R.id.endSpace, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RestrictionCautionFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestrictionCautionFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes description, endSpace and startSpace in that order, so slot 3 is
        // passed before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both views even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit tested together with the item bit 0x1 by the 0x3
                // mask.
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
        // Only variable id 51 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 51: id of the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and is merged with any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        // The rebind is only scheduled here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setItem from
            // having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView item = mItem;

        // With a null item both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        // Both views depend only on the item, so a change of item or a full refresh rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.description, itemTitle);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
