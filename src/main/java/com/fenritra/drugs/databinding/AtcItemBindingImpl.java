/*
 * Fills the atc_item row from an AtcNextView. It writes the code text and colour, the ATC
 * description text and colour, the drug count with its tint, colour and visibility, and the root's
 * clickability and rounded corners. setItem and the item's callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then snapshots the bits, reads the item's
 * getters and writes the views. A whole-item change rewrites every view, while a corners-only
 * change only re-applies the rounded corners to the root.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtcItemBindingImpl extends AtcItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all four slots from the layout's binding tags, which
        // are cleared below with setTag(null).
        sViewsWithIds = null;
    }

    public AtcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, used for the item; bindings slots 0 to 3
        // hold the root, code, description and drugsCounter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.atcView.setTag(null);
        this.code.setTag(null);
        this.description.setTag(null);
        this.drugsCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit; 0x4 passes both the 0x5 and 0x7 tests, so the
                // first pass writes every view even with no item.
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
            setItem((com.fenritra.drugs.views.nextViews.AtcNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.AtcNextView Item) {
        // Moves the slot-0 listener onto the new item so that its property changes reach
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.AtcNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.AtcNextView Item, int fieldId) {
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
                    // Sets the corners-only bit: 0x2 & 0x5 = 0 skips the text and colour block,
                    // while 0x2 & 0x7 = 2 still re-applies the corners.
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
            // The bits are snapshotted and then cleared under the lock, so a change during the
            // pass sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep these defaults when item is null, so the views then get null text,
        // colour 0, visibility 0 (View.VISIBLE) and clickable false.
        java.lang.String itemCode = null;
        boolean itemIsAtcClickable = false;
        int itemCounterBackgroundTint = 0;
        int itemTextColor = 0;
        int itemCodeColor = 0;
        java.lang.String itemAtcDescription = null;
        sections.RoundedCorners itemRoundedCorners = null;
        int itemDrugsVisibility = 0;
        java.lang.String itemDrugCount = null;
        com.fenritra.drugs.data.entity.AtcBase itemAtc = null;
        com.fenritra.drugs.views.nextViews.AtcNextView item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.code
                    itemCode = item.getCode();
                    // read item.isAtcClickable
                    itemIsAtcClickable = item.isAtcClickable();
                    // read item.counterBackgroundTint
                    itemCounterBackgroundTint = item.getCounterBackgroundTint();
                    // read item.textColor
                    itemTextColor = item.getTextColor(getRoot().getContext());
                    // read item.codeColor
                    itemCodeColor = item.getCodeColor(getRoot().getContext());
                    // read item.drugsVisibility
                    itemDrugsVisibility = item.getDrugsVisibility();
                    // read item.drugCount
                    itemDrugCount = item.getDrugCount();
                    // read item.atc
                    itemAtc = item.getAtc();
                }


                // The description comes from the nested AtcBase, so it stays null when either item
                // or its atc is null.
                if (itemAtc != null) {
                    // read item.atc.description
                    itemAtcDescription = itemAtc.getDescription();
                }
            }

                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.atcView.setClickable(itemIsAtcClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemCode);
            this.code.setTextColor(itemCodeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemAtcDescription);
            this.description.setTextColor(itemTextColor);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.drugsCounter, itemCounterBackgroundTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugsCounter, itemDrugCount);
            // drugsCounter takes codeColor, the same colour as code, not textColor.
            this.drugsCounter.setTextColor(itemCodeColor);
            this.drugsCounter.setVisibility(itemDrugsVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This call runs for every dirty bit, so a null item passes null corners to the root.
            RoundedCorners.setRoundedCorners(this.atcView, itemRoundedCorners, null);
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
