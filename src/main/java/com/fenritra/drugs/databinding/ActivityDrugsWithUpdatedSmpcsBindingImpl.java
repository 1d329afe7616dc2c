/*
 * Connects a layout with a root LinearLayout, an included toolbar and a FrameLayout container to
 * the data binding runtime, and tracks pending changes in a bit set. The public constructor maps
 * the views into a three-slot array. The private constructor takes the toolbar binding and the
 * container from that array, then marks everything dirty. A change reported by the toolbar binding
 * sets a bit, and executeBindings clears the bits and then runs the toolbar's own pending work.
 * invalidateAll and setLifecycleOwner also pass through to the toolbar binding, so the two
 * bindings stay in step.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

public class ActivityDrugsWithUpdatedSmpcsBindingImpl extends ActivityDrugsWithUpdatedSmpcsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root LinearLayout, index 1 is the toolbar included inside
        // it, and index 2 is the container found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0 holds the include, so mapBindings binds toolbar_actionbar_main and stores its
        // binding at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {com.fenritra.drugs.R.layout.toolbar_actionbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.container, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDrugsWithUpdatedSmpcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDrugsWithUpdatedSmpcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field id 0 for the toolbar binding, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag below then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarActionbarDrugsWithUpdatedSmpcs);
        setRootTag(root);
        // Replaces the all-ones starting flags and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so a pass is pending even though the toolbar bit 0x1 is
                // clear. The bit is set under the lock before requestRebind, so the scheduled pass
                // sees it.
                mDirtyFlags = 0x2L;
        }
        toolbarActionbarDrugsWithUpdatedSmpcs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; if none are set, pending work inside the
        // toolbar still counts.
        if (toolbarActionbarDrugsWithUpdatedSmpcs.hasPendingBindings()) {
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
        toolbarActionbarDrugsWithUpdatedSmpcs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActionbarDrugsWithUpdatedSmpcs((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActionbarDrugsWithUpdatedSmpcs(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActionbarDrugsWithUpdatedSmpcs, int fieldId) {
        // Only field id 0 marks the toolbar bit; any other id returns false and leaves the flags
        // unchanged.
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
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarActionbarDrugsWithUpdatedSmpcs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActionbarDrugsWithUpdatedSmpcs
        flag 1 (0x2L): null
    flag mapping end*/
}
