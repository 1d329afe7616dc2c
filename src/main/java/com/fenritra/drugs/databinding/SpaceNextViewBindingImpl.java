/*
 * Binds a SpaceNextView item to a layout whose only view is a Space, setting the Space's minimum
 * height and rounded corners from the item. setItem sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings takes and clears the bits under a lock and applies
 * both values when either bit is set. The item is not registered for change callbacks, so
 * onFieldChange always returns false.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpaceNextViewBindingImpl extends SpaceNextViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings builds a one-slot array holding just the root
        // Space.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Space mboundView0;
    // State tracker
    private long mDirtyFlags = -1L;

    public SpaceNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpaceNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Space) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 51 sets the item; any other id returns false, and a value of another type under
        // 51 throws ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SpaceNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SpaceNextView Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Copying and zeroing under the lock keeps bits set by a concurrent setItem for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemHeightInPixels = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.views.nextViews.SpaceNextView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the height stays 0 and the corners null, so the Space gets a
                // minimum height of 0.
                if (item != null) {
                    // read item.heightInPixels
                    itemHeightInPixels = item.getHeightInPixels();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters act on the root Space itself, the only view in this layout.
            com.fenritra.drugs.views.adapters.BindingAdapters.setMinHeight(this.mboundView0, itemHeightInPixels);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        }
    }
}
