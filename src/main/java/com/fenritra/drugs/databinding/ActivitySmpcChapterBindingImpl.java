/*
 * Binds the SmPC chapter layout, whose root LinearLayout holds an included SmPC toolbar and a
 * FrameLayout container. It has no variables of its own, so its binding work is passing rebinds on
 * to the toolbar's binding. The constructor sorts the views into three slots, registers the
 * toolbar as a contained binding and marks everything dirty. mDirtyFlags, guarded by synchronizing
 * on this, is set by invalidateAll and onFieldChange and cleared by executeBindings.
 * hasPendingBindings also counts the toolbar's pending work.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenritra.drugs.BR;
import com.fenritra.drugs.R;

public class ActivitySmpcChapterBindingImpl extends ActivitySmpcChapterBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the array from mapBindings: root at slot 0, the toolbar binding at
        // slot 1 and the container at slot 2.
        sIncludes = new IncludedLayouts(3);
        // The toolbar layout is included directly under the root (index 0), and its binding is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_smpc"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_smpc});
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and stored at slot 2, which the constructor casts to
        // FrameLayout.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmpcChapterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySmpcChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the toolbar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenritra.drugs.databinding.ToolbarActionbarSmpcBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolbarActivitySmcChapter);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, a flag with no variable behind it. Any
                // nonzero value reads as pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so the rebind that follows refreshes it too.
        toolbarActivitySmcChapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending when this binding's flags are zero but the toolbar has work left.
        if (toolbarActivitySmcChapter.hasPendingBindings()) {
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
        toolbarActivitySmcChapter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; other ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActivitySmcChapter((com.fenritra.drugs.databinding.ToolbarActionbarSmpcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarActivitySmcChapter(com.fenritra.drugs.databinding.ToolbarActionbarSmpcBinding ToolbarActivitySmcChapter, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true. Changes to a single property are ignored.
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
            // Flags are reset first. No view of this layout depends on them, so the only remaining
            // step is the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarActivitySmcChapter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActivitySmcChapter
        flag 1 (0x2L): null
    flag mapping end*/
}
