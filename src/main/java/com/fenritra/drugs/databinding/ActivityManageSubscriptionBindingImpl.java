/*
 * Concrete data binding for the activity_manage_subscription layout, with no variables and one
 * included toolbar binding. The constructor has mapBindings walk the root and fill a four-slot
 * array: slot 0 is the root LinearLayout, slot 1 the app bar holding the include, slot 2 the
 * included toolbar binding and slot 3 the recycler list. A long of dirty bits records pending
 * work. Invalidation sets it and schedules a rebind, a change reported for local field 0 sets bit
 * 0, and executeBindings clears it and runs the toolbar's bindings.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenritra.drugs.R;

public class ActivityManageSubscriptionBindingImpl extends ActivityManageSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the view at index 1, the app bar, includes toolbar_actionbar_main,
        // whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {2},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are located through this map; the
        // recycler list goes to slot 3.
        sViewsWithIds.put(R.id.manageSubscriptionRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityManageSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManageSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, the same localFieldId that onFieldChange handles
        // for the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read from these views.
        this.rootLayout.setTag(null);
        this.toolbarSettingsLayout.setTag(null);
        setContainedBinding(this.toolbarSubscriptionSelection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the flag with no variable; bit 0 for the toolbar stays
                // clear because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work inside the included toolbar counts as pending here, even when this
        // binding's own flags are all zero.
        if (toolbarSubscriptionSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbarSubscriptionSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included toolbar; any other id falls through and returns
                // false.
                return onChangeToolbarSubscriptionSelection((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSubscriptionSelection(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarSubscriptionSelection, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports the change; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the bindings run, so a change that arrives during execution
            // sets fresh bits instead of being wiped.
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
