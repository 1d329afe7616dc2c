/*
 * Binds the subscription selection layout. The root LinearLayout holds an AppBarLayout, and the
 * AppBarLayout holds the included main toolbar; a RecyclerView and a continue button are found by
 * id. It has no variables, so rebinding only passes work on to the toolbar binding. The
 * constructor fills five slots, clears the mapping tags and registers the toolbar. mDirtyFlags is
 * guarded by synchronizing on this: invalidateAll and onFieldChange set it, and executeBindings
 * clears it. hasPendingBindings also checks the toolbar.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ActivitySubscriptionSelectionBindingImpl extends ActivitySubscriptionSelectionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the array from mapBindings: 0 root, 1 AppBarLayout, 2 toolbar
        // binding, 3 RecyclerView, 4 button.
        sIncludes = new IncludedLayouts(5);
        // Index 1 is the AppBarLayout, the parent of the include, so the toolbar binding lands at
        // slot 2 rather than directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {2},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and stored at slots 3 and 4, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.continueButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionSelectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (button, list, app bar, toolbar),
        // not slot order, so each cast picks its slot explicitly.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tags on both tagged views, the root and the AppBarLayout that holds
        // the include.
        this.mboundView0.setTag(null);
        this.toolbarSettingsLayout.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarSubscriptionSelection);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x2, a flag with no variable behind it. Any nonzero
                // value stays pending until executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the scheduled rebind refreshes it.
        toolbarSubscriptionSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work left in the toolbar even when this binding's own flags are zero.
        if (toolbarSubscriptionSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSubscriptionSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSubscriptionSelection((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSubscriptionSelection(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarSubscriptionSelection, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and returns true. Changes to a
        // single property return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. No view here reads them, so the remaining work is the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSubscriptionSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSubscriptionSelection
        flag 1 (0x2L): null
    flag mapping end*/
}
