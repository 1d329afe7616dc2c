/*
 * Concrete binding for the loading layout: it maps the inflated tree, passes the progress
 * indicator to the base constructor and keeps the root LinearLayout. A dirty-bit field guarded by
 * this links the calls. setItem and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits. It then reads the item's rounded corners and
 * hands them with the root to RoundedCorners.setRoundedCorners. The indicator itself is never
 * updated by binding.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionsLoadingInteractionsBindingImpl extends InteractionsLoadingInteractionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the indicator takes slot 1, which is why mapBindings is called
        // with a size of 2.
        sViewsWithIds.put(R.id.circularProgressIndicator, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InteractionsLoadingInteractionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InteractionsLoadingInteractionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means nothing observable is watched, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, and
        // invalidateAll then requests the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 instead of OR-ing is enough because any bit inside the 0x3
                // mask causes a full rebind.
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
            setItem((com.fenritra.drugs.interactions.views.LoadingInteractionsNextView) variable);
        }
        else {
            // Unknown variable ids are reported with false rather than thrown, so generic setters
            // can probe this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.LoadingInteractionsNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked dirty unconditionally, so setting the same item twice still triggers another
            // rebind.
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
            // Taking and clearing the flags under the lock lets a concurrent setItem set a new bit
            // that a later pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.LoadingInteractionsNextView item = mItem;
        sections.RoundedCorners Item_RoundedCorners = null;

        // Either bit passes the 0x3L mask; for example, flags of 0x1 after setItem give 0x1 & 0x3
        // = 1, so the corners are reread.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read Item.RoundedCorners
                    Item_RoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item still results in this call, with null as the corners argument.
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
