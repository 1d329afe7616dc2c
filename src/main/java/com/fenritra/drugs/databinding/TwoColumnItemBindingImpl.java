/*
 * Binds a TwoColumnNextView item to a two-column layout: two title and description pairs plus
 * rounded corners on the root ConstraintLayout. The constructor locates six views through
 * mapBindings, clears the tags of the five tagged ones and calls invalidateAll, so the first pass
 * writes every view. setItem stores the item, sets the item dirty bit and asks for a rebind.
 * executeBindings then reads and clears the flags under the lock and pushes the item's values into
 * the views. The item is never observed, so changes inside it show only after another setItem or
 * invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class TwoColumnItemBindingImpl extends TwoColumnItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; the guideline takes
     * slot 5 of the six-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public TwoColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TwoColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 registers no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.packageCopaymentText.setTag(null);
        this.packageCopaymentTitle.setTag(null);
        this.packagePriceText.setTag(null);
        this.packagePriceTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; assigning instead of OR-ing is enough because 0x2
                // alone already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false, so the caller knows nothing was set.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; for example flags 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next executeBindings rewrites every view.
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
        // Flags are copied and cleared together under the lock, so a setItem that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TwoColumnNextView item = mItem;
        UiText itemTitle1 = null;
        UiText itemTitle2 = null;
        int itemDescription1TextColor = 0;
        int itemDescription2TextColor = 0;
        UiText itemDescription2 = null;
        RoundedCorners itemRoundedCorners = null;
        UiText itemDescription1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the locals keep their defaults, so the views receive null texts,
            // color 0 and null corners.
            if (item != null) {
                itemTitle1 = item.getTitle1();
                itemTitle2 = item.getTitle2();
                itemDescription1TextColor = item.getDescription1TextColor(getRoot().getContext());
                itemDescription2TextColor = item.getDescription2TextColor(getRoot().getContext());
                itemDescription2 = item.getDescription2();
                itemRoundedCorners = item.getRoundedCorners();
                itemDescription1 = item.getDescription1();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setUiText(this.packageCopaymentText, itemDescription2);
            this.packageCopaymentText.setTextColor(itemDescription2TextColor);
            BindingAdapters.setUiText(this.packageCopaymentTitle, itemTitle2);
            BindingAdapters.setUiText(this.packagePriceText, itemDescription1);
            this.packagePriceText.setTextColor(itemDescription1TextColor);
            BindingAdapters.setUiText(this.packagePriceTitle, itemTitle1);
            RoundedCorners.setRoundedCorners(this.rootView, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
