/*
 * Binds an InfoScreenViewModel to the info screen's RecyclerView. setViewModel stores the model,
 * sets bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits,
 * reads getLastAdapter and hands it with the RecyclerView to
 * InfoScreenViewModelKt.infoScreenLastAdapter. The model is not observed, because the local field
 * count is 0 and onFieldChange always returns false, so a new adapter is picked up only after
 * setViewModel or invalidateAll.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;

public class FragmentInfoScreenBindingImpl extends FragmentInfoScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentInfoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: bindings[0] is the root LinearLayout and bindings[1] is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInfoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // mapBindings located both views by their tags, so the tags are cleared once the
        // references are held.
        this.infoItemContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, and executeBindings' mask 0x3 includes this
                // bit, so the first pass runs even with no view model set.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.tools.library.viewModel.InfoScreenViewModel) variable);
        }
        else {
            // Any other variable id returns false without changing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tools.library.viewModel.InfoScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tools.library.viewModel.InfoScreenViewModel viewModel = mViewModel;
        adapters.lastadapter.LastAdapter viewModelLastAdapter = null;

        // For example, after setViewModel the flags are 0x1; 0x1 & 0x3 is nonzero, so the adapter
        // is read again and reapplied. With a null model, a null adapter is passed on.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastAdapter
                    viewModelLastAdapter = viewModel.getLastAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tools.library.viewModel.InfoScreenViewModelKt.infoScreenLastAdapter(this.infoItemContainer, viewModelLastAdapter);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty bits
        0x1L: viewModel
        0x2L: full rebind
    */
}
