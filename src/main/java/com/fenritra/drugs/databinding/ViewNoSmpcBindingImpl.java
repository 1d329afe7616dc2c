/*
 * Binds a NoSmpcNextView item to the view_no_smpc layout, whose only bound view is its
 * LinearLayout root. The item's one effect is the rounded-corner setting applied to that root.
 * setItem marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings snapshots and clears the
 * bits under the lock and reapplies the corners when either bit is set.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenritra.drugs.views.nextViews.NoSmpcNextView;

import sections.RoundedCorners;

public class ViewNoSmpcBindingImpl extends ViewNoSmpcBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; the single binding slot is filled from the root alone.
        sViewsWithIds = null;
    }

    public ViewNoSmpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewNoSmpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item is never observed, so onFieldChange returns
        // false and changes inside the item appear only after another setItem or invalidateAll.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.noSmpcLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.NoSmpcNextView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.fenritra.drugs.views.nextViews.NoSmpcNextView Item) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoSmpcNextView item = mItem;
        RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item gives null corners, which are still passed to setRoundedCorners.
            itemRoundedCorners = (item != null) ? item.getRoundedCorners() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.noSmpcLl, itemRoundedCorners, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
