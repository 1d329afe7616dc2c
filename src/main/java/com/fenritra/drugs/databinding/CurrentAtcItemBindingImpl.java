/*
 * Keeps the current_atc_item views in step with an AtcNextView. setItem and item property changes
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears
 * the bits, then writes only the views those bits cover. The item is observed in local field slot
 * 0, registered in setItem, so its notifications come back through onFieldChange and onChangeItem.
 * Bit 0x4, set by invalidateAll, forces every view to be written.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class CurrentAtcItemBindingImpl extends CurrentAtcItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 item, 0x2 item.roundedCorners, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public CurrentAtcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 bound views into an array. The private constructor casts slot 0 to the
        // root LinearLayout and slots 1 and 2 to the code and description TextViews. No view is
        // located by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurrentAtcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views, once each view is held in a field.
        this.atcView.setTag(null);
        this.code.setTag(null);
        this.description.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root returns it.
        setRootTag(root);
        // Starts with the rebind-all bit, so the first executeBindings fills every view, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in, because 0x4 alone already satisfies
            // both masks in executeBindings.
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
        // Only variable id 51 is accepted and routed to setItem. Any other id returns false, so a
        // caller that sets variables generically can tell the value was not applied.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.AtcNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.AtcNextView Item) {
        // Registers this item for change callbacks in slot 0, replacing the registration of the
        // previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises id 51 on the binding itself, the same id that setVariable maps to setItem.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.AtcNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.AtcNextView Item, int fieldId) {
        // Field id 0 sets 0x1, which matches both masks, so text, clickability and corners are all
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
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
        // Snapshots and clears under the lock. A change that arrives mid-binding then sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.AtcNextView item = mItem;
        java.lang.String itemCode = null;
        com.fenritra.drugs.data.entity.AtcBase itemAtc = null;
        java.lang.String itemAtcDescription = null;
        boolean itemXsAtcIsClickable = false;
        RoundedCorners itemXsRoundedCorners = null;

        // 0x7 is all three bits: item, rounded corners and rebind-all.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.roundedCorners
                    itemXsRoundedCorners = item.getRoundedCorners();
                }
        }
        // 0x5 is item plus rebind-all. A lone 0x2 change, for example 0x2 & 0x5 = 0, skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {




                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                    // read item.atc
                    itemAtc = item.getAtc();
                    // read item.atcIsClickable
                    itemXsAtcIsClickable = item.isAtcClickable();
                }


                // A non-null item whose atc is null still yields a null description.
                if (itemAtc != null) {
                    // read item.atc.description
                    itemAtcDescription = itemAtc.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item these write false and null text, so clearing the item blanks the
            // row instead of leaving stale values.
            this.atcView.setClickable(itemXsAtcIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemAtcDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null corners when the item is null. The third argument is always null here.
            RoundedCorners.setRoundedCorners(this.atcView, itemXsRoundedCorners, null);
        }
    }
}
