/*
 * Binds a ScoreInfoViewModel to the score info screen. Clicks on the OK button are forwarded to
 * the model through a reused OnClickListenerImpl, and the model's LastAdapter is handed with the
 * result RecyclerView to ScoreInfoViewModelKt.inflateItems. setViewModel sets bit 0x1 under the
 * lock and requests a rebind, and executeBindings takes and clears the bits and applies both views
 * in one pass. The model is not observed, because the local field count is 0 and onFieldChange
 * always returns false.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;

public class FragmentScoreInfoBindingImpl extends FragmentScoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at index 3, after the tagged views at indices 0
        // to 2.
        sViewsWithIds.put(R.id.fragment_score_ok_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button okButton;
    /**
     * Created on the first pass with a non-null model, then reused on later passes by calling
     * setValue.
     */
    @Nullable
    private OnClickListenerImpl viewModelClickListener;

    public FragmentScoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected: 0 is the root layout, 1 the RecyclerView, 2 the Button and 3
        // the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes fragmentScoreOkButton and bindings[1] becomes
        // scoreResultItemContainer, matching the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton = (android.widget.Button) bindings[2];
        this.okButton.setTag(null);
        // Only tagged views are cleared; the view found by id at index 3 is left as it is.
        this.scoreResultItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, and the 0x3 masks include this bit, so the
                // first pass runs even with no view model set.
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
            setViewModel((com.tools.library.viewModel.ScoreInfoViewModel) variable);
        }
        else {
            // Any other variable id returns false without changing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tools.library.viewModel.ScoreInfoViewModel ViewModel) {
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
        com.tools.library.viewModel.ScoreInfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        adapters.lastadapter.LastAdapter viewModelLastAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the listener stays null, so the setOnClickListener call
                // below removes any earlier click handler.
                if (viewModel != null) {
                    // read viewModel::onClickListener
                    viewModelClickListener = (((this.viewModelClickListener == null) ? (this.viewModelClickListener = new OnClickListenerImpl()) : this.viewModelClickListener).setValue(viewModel));
                    // read viewModel.lastAdapter
                    viewModelLastAdapter = viewModel.getLastAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together whenever either bit is set, so replacing the model
            // rebinds the listener and the adapter at once.
            this.okButton.setOnClickListener(viewModelClickListener);
            com.tools.library.viewModel.ScoreInfoViewModelKt.inflateItems(this.scoreResultItemContainer, viewModelLastAdapter);
        }
    }
    // Forwards clicks to the bound view model
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tools.library.viewModel.ScoreInfoViewModel value;
        /**
         * Returning null for a null value lets the result be passed straight to setOnClickListener
         * to clear the handler.
         */
        public OnClickListenerImpl setValue(com.tools.library.viewModel.ScoreInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click is passed to the model most recently given to setValue, together with the
            // clicked view.
            this.value.onClickListener(arg0); 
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
