/*
 * Binds a LoadingOnlineIntroNextView to its layout by applying the item's rounded corners to the
 * root LinearLayout; the progress indicator is only found, never written. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, and reads and applies the corners
 * if either bit was set.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class OnlineIntroLoadingItemBindingImpl extends OnlineIntroLoadingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has no bound expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.circularProgressIndicator, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public OnlineIntroLoadingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the progress indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnlineIntroLoadingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first binding pass, which applies null corners if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation and is tested together with the item bit by the
                // 0x3 mask.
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
        // 51 is the id of the "item" variable
        if (51 == variableId) {
            // A value of the wrong type throws ClassCastException here; unknown ids return false
            // and change nothing.
            setItem((com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 51 are notified before the views are rebound.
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
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the bits under the lock means a setItem during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, itemRoundedCorners stays null and is passed to the adapter as
            // null.
            if (item != null) {
                // read item.roundedCorners
                itemRoundedCorners = item.getRoundedCorners();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            RoundedCorners.setRoundedCorners(this.boundView0, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
