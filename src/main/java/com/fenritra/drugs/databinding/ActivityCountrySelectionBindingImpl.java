/*
 * Binds the country selection layout, whose six named views carry no expressions, so the binding
 * only tracks whether a rebind is pending. The public constructor maps the tree into a seven-slot
 * array. The private one passes slots 1 to 6 to the base class in its field order and keeps slot 0
 * as the root. invalidateAll sets the single flag and requests a rebind, and executeBindings only
 * clears it.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

public class ActivityCountrySelectionBindingImpl extends ActivityCountrySelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and fills slots only from
        // the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritra.drugs.R.id.textSwitcher, 1);
        sViewsWithIds.put(com.fenritra.drugs.R.id.gifContainer, 2);
        sViewsWithIds.put(com.fenritra.drugs.R.id.centerAnimation, 3);
        sViewsWithIds.put(com.fenritra.drugs.R.id.countrySelectorRecyclerView, 4);
        sViewsWithIds.put(com.fenritra.drugs.R.id.continueButton, 5);
        sViewsWithIds.put(com.fenritra.drugs.R.id.bottomSpace, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCountrySelectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order:
        // bottomSpace comes first though it maps to slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextSwitcher) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed field count of 0 there is nothing to react to, so this reports false
        // for every call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
