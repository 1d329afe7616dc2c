/*
 * Connects activity_interaction_confirm's root LinearLayout, its included toolbar and its
 * FrameLayout container to the data binding runtime, and tracks pending work in a bit set. The
 * public constructor maps the views into three slots. The private constructor takes the container
 * and the toolbar binding from those slots, then marks everything dirty. Toolbar changes set a
 * bit, and executeBindings clears the bits before running the toolbar's own bindings.
 * invalidateAll and setLifecycleOwner are forwarded to the toolbar binding as well.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

public class ActivityInteractionConfirmBindingImpl extends ActivityInteractionConfirmBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included toolbar and slot 2 is the
        // container found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Binds toolbar_actionbar_main, included in slot 0, and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.interactionConfirmContainer, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInteractionConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; id 0 is the toolbar binding, which onFieldChange observes.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarActivityInteractionConfirm);
        setRootTag(root);
        // Overwrites the all-ones starting value and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which still makes the binding count as pending. Setting it
                // under the lock before requestRebind lets the scheduled pass see it.
                mDirtyFlags = 0x2L;
        }
        toolbarActivityInteractionConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending work in the toolbar still keeps the
        // result true.
        if (toolbarActivityInteractionConfirm.hasPendingBindings()) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarActivityInteractionConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityInteractionConfirm((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityInteractionConfirm(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityInteractionConfirm, int fieldId) {
        // Field id 0 sets the toolbar bit 0x1; other ids return false and change nothing.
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
            // Clearing the flags first means a change during the toolbar's pass raises a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarActivityInteractionConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityInteractionConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
