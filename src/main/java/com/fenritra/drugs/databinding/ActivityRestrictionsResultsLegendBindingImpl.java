/*
 * Binds a layout whose root LinearLayout holds an included main toolbar and a
 * FragmentContainerView. It declares no variables, so its only binding work is passing rebinds on
 * to the toolbar's binding. The constructor sorts the views into three slots using the static
 * include and id tables, then registers the toolbar and marks everything dirty. mDirtyFlags is
 * shared state guarded by synchronizing on this: invalidateAll, onFieldChange and executeBindings
 * set, merge and clear it. hasPendingBindings checks both these flags and the toolbar's.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ActivityRestrictionsResultsLegendBindingImpl extends ActivityRestrictionsResultsLegendBinding {

    /**
     * The include table and the id table tell mapBindings where each view goes in the bindings
     * array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 must equal the array length passed to mapBindings: slot 0 is the root, slot 1
        // the toolbar binding and slot 2 the fragment container.
        sIncludes = new IncludedLayouts(3);
        // The toolbar layout is included under the root (index 0), and its binding is stored at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by its id and stored at slot 2, which the constructor
        // casts to FragmentContainerView.
        sViewsWithIds.put(R.id.restrictions_results_legend, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRestrictionsResultsLegendBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRestrictionsResultsLegendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is field 0, the toolbar
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root LinearLayout.
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarActivityRestrictionsResultLegend);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, the flag that has no variable behind it.
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the scheduled rebind refreshes it.
        toolbarActivityRestrictionsResultLegend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be zero while the toolbar still has work, and that still
        // counts as pending.
        if (toolbarActivityRestrictionsResultLegend.hasPendingBindings()) {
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
        toolbarActivityRestrictionsResultLegend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, exists. Any other id returns false, meaning the change
        // is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityRestrictionsResultLegend((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityRestrictionsResultLegend(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityRestrictionsResultLegend, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. Changes to a single
        // property return false.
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
            // The flags are cleared first. No view of this layout reads them, so the only work
            // left is running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarActivityRestrictionsResultLegend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityRestrictionsResultLegend
        flag 1 (0x2L): null
    flag mapping end*/
}
