/*
 * Concrete binding for the empty-result layout: it keeps only the root LinearLayout and rebinds
 * its rounded corners from the item. setItem and invalidateAll set bits in mDirtyFlags under a
 * lock on this and request a rebind. executeBindings takes and clears the bits, reads the item's
 * rounded corners and passes them with the root to RoundedCorners.setRoundedCorners.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InteractionsNoInteractionsBindingImpl extends InteractionsNoInteractionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view ids are mapped, so mapBindings is called with a size of 1, just enough for
        // the root at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InteractionsNoInteractionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InteractionsNoInteractionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, and a local field count of 0 means onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on it before
        // invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 loses nothing, since executeBindings treats either
                // bit identically.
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
        // 51 is the variable id of "item"
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.NoInteractionsNextView) variable);
        }
        else {
            // Other ids return false so a caller can tell this layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.NoInteractionsNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set on every call, even for an unchanged item, so each call causes a rebind.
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
        synchronized(this) {
            // The snapshot and clear happen under one lock, so an update arriving mid-bind leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.NoInteractionsNextView item = mItem;
        sections.RoundedCorners Item_RoundedCorners = null;

        // 0x3L tests both bits at once; after construction the flags are 0x2, which passes, so
        // corners are applied even before any item arrives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read Item.RoundedCorners
                    Item_RoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item this still runs, passing null as the corners argument.
            RoundedCorners.setRoundedCorners(this.mboundView0, Item_RoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
