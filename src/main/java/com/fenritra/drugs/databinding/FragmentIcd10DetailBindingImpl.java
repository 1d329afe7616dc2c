/*
 * Wires the ICD-10 detail layout: a ScrollView root holding four FrameLayout containers, each
 * found once when the binding is built and handed to the superclass. The public constructor maps
 * the view tree into a five-slot array, and the private one casts each slot and stores it. The
 * layout declares no variables, so a rebind only clears the dirty flag, which invalidateAll,
 * hasPendingBindings and executeBindings all touch under the instance lock.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

@SuppressWarnings("unchecked")
public class FragmentIcd10DetailBindingImpl extends FragmentIcd10DetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers are indexes into the array that mapBindings fills. Slot 0 is reserved for the
        // root ScrollView, so these run 1 to 4.
        sViewsWithIds.put(R.id.frame_icd10_rare_disease, 1);
        sViewsWithIds.put(R.id.frame_icd10_basic, 2);
        sViewsWithIds.put(R.id.frame_icd10_restrictions, 3);
        sViewsWithIds.put(R.id.frame_icd10_drugs, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentIcd10DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus the four framed views, and it must grow if another ID is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIcd10DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 2
        // (frame_icd10_basic) goes first, then 4, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Drops the flag from all ones to 1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
