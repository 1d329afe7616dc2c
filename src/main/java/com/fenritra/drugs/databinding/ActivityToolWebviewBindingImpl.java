/*
 * Binds the tool web view screen: a static table tells mapBindings which slot of a four-element
 * array each view fills, and the private constructor passes those slots to the superclass fields.
 * Slot 1 holds the included toolbar binding, registered as a contained binding so that
 * invalidation, pending checks, lifecycle owners and binding passes are forwarded to it. The
 * layout has no variables, so executeBindings only clears the dirty flags and runs the toolbar's
 * bindings.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class ActivityToolWebviewBindingImpl extends ActivityToolWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included toolbar, 2 the WebView and 3
        // the Space. This matches the casts in the private constructor and the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives inside the view at index 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_web_tools"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_web_tools});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.bottomSpace, 3);
    }

    public ActivityToolWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the superclass constructor runs, which is why the
        // work goes through this() instead of the constructor body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToolWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, kept for the included
        // toolbar and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (com.fenritra.drugs.databinding.ToolbarActionbarWebToolsBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        // Registering the include routes its changes into onFieldChange.
        setContainedBinding(this.include);
        // The tag was only needed while mapBindings matched views, so it is cleared.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag 1 from the mapping below, and any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the toolbar counts as pending here, because the toolbar's pass is
        // started from executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.fenritra.drugs.databinding.ToolbarActionbarWebToolsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and reports the change as handled; any other id is ignored.
     */
    private boolean onChangeInclude(com.fenritra.drugs.databinding.ToolbarActionbarWebToolsBinding Include, int fieldId) {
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
            // Clearing under the lock before binding means a change that arrives during the pass
            // sets fresh flags, so it is not lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
