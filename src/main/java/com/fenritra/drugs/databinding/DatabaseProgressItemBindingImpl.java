/*
 * Binds a DatabaseProgressNextView item to a row that holds a circular progress indicator, a title
 * and a subtitle. setItem registers the item as observed slot 0, so its change notices arrive
 * through onFieldChange and onChangeItem. Those methods set dirty bits: 0x1 for a new or wholly
 * changed item, 0x2 for a progress change, and 0x4 for invalidateAll. executeBindings takes and
 * clears the bits under the object lock, then rewrites the progress for any bit but re-reads title
 * and subtitle only when 0x1 or 0x4 is set. Every read and write of mDirtyFlags goes through
 * synchronized(this).
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

public class DatabaseProgressItemBindingImpl extends DatabaseProgressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DatabaseProgressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root ConstraintLayout, 1 title, 2 subtitle and 3 the
        // progress indicator; there are no included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatabaseProgressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the item that setItem
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearProgressIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 51 is the binding id of the item variable
        if (51 == variableId) {
            setItem((DatabaseProgressNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DatabaseProgressNextView Item) {
        // Moves observation slot 0 to the new item, so change notices from it reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read progress, title and subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DatabaseProgressNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DatabaseProgressNextView Item, int fieldId) {
        // 0: the whole item changed, 70: its progress changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    // Only the progress changed: 0x2 falls inside the 0x7 mask used for the
                    // progress but outside the 0x5 mask, so title and subtitle are not rebuilt.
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
            // Reading and clearing in one locked step means a bit set by another thread during
            // this pass stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemProgress = 0;
        com.fenritra.drugs.app.UiText itemSubtitle = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.views.nextViews.DatabaseProgressNextView item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item the progress stays 0 and both texts stay null, and those
                // defaults are still pushed to the views below.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                }
            // Example: flags 0x2 give 0x2 & 0x5 = 0, so getSubtitle and getTitle are skipped;
            // flags 0x1 give 0x1, and both are read with the root view's Context.
            if (((dirtyFlags & 0x5L) != 0) && (item != null)) {
                // read item.subtitle
                itemSubtitle = item.getSubtitle(getRoot().getContext());
                    // read item.title
                itemTitle = item.getTitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fenritra.drugs.views.adapters.BindingAdapters.setCircularProgressIndicator(this.linearProgressIndicator, itemProgress, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subtitle, itemSubtitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
    }
}
