/*
 * Connects activity_interaction_details' root LinearLayout, its included toolbar and its
 * FrameLayout container to the data binding runtime, using a bit set of pending changes. The
 * public constructor maps the views into three slots. The private constructor picks out the
 * container and the toolbar binding, then marks everything dirty. A toolbar change sets a bit, and
 * executeBindings clears the bits before running the toolbar's own bindings. invalidateAll and
 * setLifecycleOwner are both forwarded to the toolbar binding.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

public class ActivityInteractionDetailsBindingImpl extends ActivityInteractionDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included toolbar and slot 2 is the
        // container located by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits in slot 0; its binding for toolbar_actionbar_main goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.interactionDetailsContainer, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInteractionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills the slots that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives local field id 0 to the toolbar binding, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarActivityInteractionDetails);
        setRootTag(root);
        // Replaces the all-ones initial flags and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone keeps the binding pending. It is written under the lock before
                // requestRebind so that the scheduled pass reads it.
                mDirtyFlags = 0x2L;
        }
        toolbarActivityInteractionDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, pending toolbar work still makes the answer true.
        if (toolbarActivityInteractionDetails.hasPendingBindings()) {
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
        toolbarActivityInteractionDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivityInteractionDetails((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivityInteractionDetails(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActivityInteractionDetails, int fieldId) {
        // Only field id 0 raises bit 0x1; any other id returns false without touching the flags.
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
            // The flags are reset before the toolbar runs, so changes made during that run leave a
            // new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarActivityInteractionDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivityInteractionDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
