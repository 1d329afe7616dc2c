/*
 * Keeps the rounded corners of the atc_back_item root in step with the bound
 * AtcBackButtonNextView. setItem and the item's change callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and passes
 * item.getRoundedCorners() to RoundedCorners.setRoundedCorners for the root LinearLayout. The
 * description TextView is located and held, but this class gives it no values from the item.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class AtcBackItemBindingImpl extends AtcBackItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The description view is found by its id and stored in bindings slot 1, while slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 1);
    }

    public AtcBackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AtcBackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which setItem uses
        // for the item.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.atcBackButtonView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the corners even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
                // executeBindings (0x4 & 0x7 = 4).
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
        // 51: the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.AtcBackButtonNextView) variable);
        }
        else {
            // Any id other than the item's leaves this binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.AtcBackButtonNextView Item) {
        // Moves the slot-0 listener onto the new item so that its property changes arrive in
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
                // Slot 0 is the only one registered, so any other localFieldId returns false and
                // causes no rebind.
                return onChangeItem((com.fenritra.drugs.views.nextViews.AtcBackButtonNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.AtcBackButtonNextView Item, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 78: the rounded corners property
        else if (fieldId == 78) {
            synchronized(this) {
                    // A corners-only change sets 0x2, and since executeBindings masks with 0x7
                    // this alone still re-applies the corners.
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
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass
            // sets new bits and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.views.nextViews.AtcBackButtonNextView item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves itemRoundedCorners null, and that null is still passed on to
                // setRoundedCorners.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RoundedCorners.setRoundedCorners(this.atcBackButtonView, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.roundedCorners
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
