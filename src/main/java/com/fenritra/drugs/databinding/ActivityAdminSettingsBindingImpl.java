/*
 * Binds the admin settings screen layout, a coordinator root with an app bar at slot 1, an
 * included toolbar bound at slot 2 and a RecyclerView at slot 3. The public constructor maps the
 * view tree into a four-slot array and hands it to the private constructor. That constructor
 * passes the typed views to the base class and attaches the toolbar as a contained binding. One
 * dirty-flag word, read and written under the instance lock, records whether a full rebind (0x2)
 * or a toolbar change (0x1) is pending. invalidateAll, onChangeToolbarAdminSettings and
 * executeBindings set or clear that word, and each of these, like hasPendingBindings, also reaches
 * into the toolbar binding.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

public class ActivityAdminSettingsBindingImpl extends ActivityAdminSettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the app bar, 2 the included toolbar and 3 the list; the
        // include declared on slot 1 names the toolbar_actionbar_main layout and stores its
        // binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {2},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.recyclerViewAdminSettings, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityAdminSettingsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdminSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as contained lets this binding hear its changes through
        // onFieldChange and drive its rebinds.
        setContainedBinding(this.toolbarAdminSettings);
        this.toolbarSettingsLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so a new binding ends with only flag 0x2 set
        // and one full pass queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarAdminSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAdminSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAdminSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarAdminSettings((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarAdminSettings(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarAdminSettings, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarAdminSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarAdminSettings
        flag 1 (0x2L): null
    flag mapping end*/
}
