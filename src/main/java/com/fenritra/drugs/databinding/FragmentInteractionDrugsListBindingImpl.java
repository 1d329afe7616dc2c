/*
 * Builds the binding for the interaction drugs list: a ConstraintLayout root holding a
 * RecyclerView, a continueSelected MaterialButton and a bottom Space. The public constructor
 * collects the views into a four-slot array through mapBindings, and the private constructor casts
 * and stores them. Because the layout has no variables, state is a single dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

@SuppressWarnings("unchecked")
public class FragmentInteractionDrugsListBindingImpl extends FragmentInteractionDrugsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list, button and space get slots 1, 2 and 3, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.recyclerViewInteractionDrugsList, 1);
        sViewsWithIds.put(R.id.continueSelected, 2);
        sViewsWithIds.put(R.id.bottomSpace, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentInteractionDrugsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // The size 4 must match the highest slot plus one, or mapBindings cannot place the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInteractionDrugsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // Arguments follow the superclass order bottomSpace, continueSelected, list, which
        // reverses the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Brings the flag down from its all-ones start to 1 and schedules the rebind that
        // executeBindings completes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, so afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
