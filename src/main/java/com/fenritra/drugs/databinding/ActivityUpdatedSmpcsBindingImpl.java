/*
 * Concrete binding for activity_updated_smpcs: mapBindings fills a three-slot array with the root
 * LinearLayout, the included main toolbar and the container FrameLayout, and the constructor
 * spreads it into the inherited fields. The toolbar is a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. There are no
 * variables, so the only state of its own is the dirty-flag word, guarded by synchronizing on
 * this.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityUpdatedSmpcsBindingImpl extends ActivityUpdatedSmpcsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 3 must equal the number given to mapBindings: slot 0 is the root, 1 the
        // toolbar include and 2 the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_main"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_main});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatedSmpcsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatedSmpcsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is kept for watching the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) bindings[1]
            );
        // The root LinearLayout is kept privately, because the base type has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must come after super so the field is already assigned; it connects the toolbar's change
        // callbacks to onFieldChange.
        setContainedBinding(this.toolbarActionbarUpdatedSmpcs);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone marks a full refresh; the toolbar is invalidated on its own
                // before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        toolbarActionbarUpdatedSmpcs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar makes this binding pending too, since the toolbar's pass runs from
        // executeBindings here.
        if (toolbarActionbarUpdatedSmpcs.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar under the same lifecycle owner as this binding.
        toolbarActionbarUpdatedSmpcs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarActionbarUpdatedSmpcs((com.fenritra.drugs.databinding.ToolbarActionbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1; other ids return false and leave the flags untouched.
     */
    private boolean onChangeToolbarActionbarUpdatedSmpcs(com.fenritra.drugs.databinding.ToolbarActionbarMainBinding ToolbarActionbarUpdatedSmpcs, int fieldId) {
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
            // No views of its own are bound, so clearing the flags is all the local work.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbarActionbarUpdatedSmpcs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarActionbarUpdatedSmpcs
        flag 1 (0x2L): null
    flag mapping end*/
}
