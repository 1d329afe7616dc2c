/*
 * Concrete binding for fragment_drug_list_paginated that maps the inflated views into an
 * eight-slot array and, on the first binding pass and after each invalidateAll, applies rounded
 * corners to the no-results layout. State is a single dirty bit in mDirtyFlags, read and cleared
 * under synchronized(this): invalidateAll sets it and schedules a rebind, and executeBindings
 * consumes it. No variables or observed fields feed the binding, so only that bit causes any work.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

import sections.RoundedCorners;

public class FragmentDrugListPaginatedBindingImpl extends FragmentDrugListPaginatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, noResultsLayout, is absent from this id map; mapBindings fills it through its
        // binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.dataSourceLocation, 4);
        sViewsWithIds.put(R.id.noInternetErrorLayout, 5);
        sViewsWithIds.put(R.id.tryAgainButton, 6);
        sViewsWithIds.put(R.id.recyclerViewDrugList, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDrugListPaginatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 the CoordinatorLayout root, 1 noResultsLayout, and 2
        // through 7 the views listed in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDrugListPaginatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultsLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass applies the corners once every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses and asks for a rebind.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a request made during binding leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x1, so the first pass applies the
        // corners; later passes with no new invalidation skip the call.
        if ((dirtyFlags & 0x1L) != 0) {

            // Calls RoundedCorners.setRoundedCorners on noResultsLayout with RoundedCorners.BOTH
            // and a null third argument.
            RoundedCorners.setRoundedCorners(this.noResultsLayout, RoundedCorners.BOTH, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
