/*
 * Pushes the state of an AtcDrugsNextView into the atc_drugs_item views. It sets the root's
 * clickability, the description's text colour, and drugsCounter's text, text colour and tint, and
 * it gives the same icon tint to clickableIcon and to a second, unnamed ImageView. Changes arrive
 * through setItem or the item's callbacks, are recorded as bits in mDirtyFlags under the object
 * lock, and are applied in executeBindings. A whole-item change refreshes every view, while a
 * corners-only change skips the colour and text block and only re-applies the rounded corners to
 * the root.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtcDrugsItemBindingImpl extends AtcDrugsItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all five slots from the layout's
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    /**
     * This is the ImageView in bindings slot 1; it has no public field, and only executeBindings
     * writes to it, with the same tint as clickableIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AtcDrugsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtcDrugsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: the root is 0, the unnamed icon 1,
        // description 2, drugsCounter 3 and clickableIcon 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.atcDrugView.setTag(null);
        this.clickableIcon.setTag(null);
        this.description.setTag(null);
        this.drugsCounter.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it passes both the 0x5 and 0x7 masks, so the next
                // pass refreshes every view.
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
            setItem((com.fenritra.drugs.views.nextViews.AtcDrugsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.AtcDrugsNextView Item) {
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.AtcDrugsNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.AtcDrugsNextView Item, int fieldId) {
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
                    // Sets only the corners bit: 0x2 & 0x5 = 0, so the next pass skips the colour
                    // and text block, while 0x2 & 0x7 = 2 re-applies the corners.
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
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item is null: 0 for every colour and
        // tint, false for clickable and null for the count text.
        int itemCounterBackgroundTint = 0;
        int itemTextColor = 0;
        boolean itemAreDrugsClickable = false;
        int itemCodeColor = 0;
        int itemIconBackgroundTint = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemDrugCount = null;
        com.fenritra.drugs.views.nextViews.AtcDrugsNextView item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.counterBackgroundTint
                    itemCounterBackgroundTint = item.getCounterBackgroundTint();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.areDrugsClickable
                    itemAreDrugsClickable = item.getAreDrugsClickable();
                    // read item.codeColor
                    itemCodeColor = item.getCodeColor();
                    // read item.iconBackgroundTint
                    itemIconBackgroundTint = item.getIconBackgroundTint();
                    // read item.drugCount
                    itemDrugCount = item.getDrugCount();
                }
            }

                // The corners are read whenever any bit is set, a whole-item change included,
                // because the final corners call runs for all three bits.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.atcDrugView.setClickable(itemAreDrugsClickable);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.clickableIcon, itemIconBackgroundTint);
            this.description.setTextColor(itemTextColor);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.drugsCounter, itemCounterBackgroundTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugsCounter, itemDrugCount);
            // The counter's text colour comes from codeColor, not textColor, which goes only to
            // description.
            this.drugsCounter.setTextColor(itemCodeColor);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundTintMode(this.mboundView1, itemIconBackgroundTint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This call runs for any dirty bit, so null corners reach the root when item is null.
            RoundedCorners.setRoundedCorners(this.atcDrugView, itemRoundedCorners, null);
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
