/*
 * Binds one restriction legend info row by copying the item's description text and rounded corners
 * onto the description TextView and the root RelativeLayout. setItem and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * the bits and applies both values together. No field inside the item is observed, so a change
 * inside it appears only after setItem is called again.
 */
package com.fenritra.drugs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class RestrictionsLegendInfoItemBindingImpl extends RestrictionsLegendInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 of the five-slot bindings array hold the spaces and content found by id;
        // slot 0 is the root and slot 1 the description.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.endSpace, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at start, so work is pending until the first executeBindings; 0x1 marks a new
     * item and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RestrictionsLegendInfoItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RestrictionsLegendInfoItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero local fields is passed, so there is nothing for onFieldChange to react to.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[3],
                (TextView) bindings[1],
                (Space) bindings[4],
                (Space) bindings[2]
        );

        this.description.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the row is bound even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 51 is accepted, the same id setItem reports through notifyPropertyChanged.
        if (51 == variableId) {
            setItem((RestrictionsLegendInfoNextView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RestrictionsLegendInfoNextView Item) {
        this.mItem = Item;
        synchronized (this) {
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
        // Taking and clearing the flags under the lock means a setItem during this pass leaves a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestrictionsLegendInfoNextView Item = this.mItem;
        UiText itemDescription = null;
        RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = Item.getRoundedCorners();
                    // read item.description
                    itemDescription = Item.getDescription();
                }
        }
        // With a null item both values stay null and are passed as null to the text adapter and
        // the corner setter.
        if ((dirtyFlags & 0x3L) != 0) {


                BindingAdapters.setUiText(this.description, itemDescription);

                RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
