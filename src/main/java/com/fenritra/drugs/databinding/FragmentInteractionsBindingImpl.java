/*
 * Connects the fragment_interactions layout to three included bindings and keeps a four-bit dirty
 * mask that decides what the next pass must do. A change reported by an included binding arrives
 * in onFieldChange and sets that binding's bit. invalidateAll sets bit 0x8, the only bit that
 * triggers setting the search bar title, and also invalidates every child. executeBindings
 * snapshots and clears the mask, applies the title when 0x8 was set, then runs each child's pass.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class FragmentInteractionsBindingImpl extends FragmentInteractionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the CoordinatorLayout root, 1 is the LinearLayout inside it, and 2 to 4
        // are the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include tagged search_view_layout sits directly under slot 0 and is stored at slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"search_view_layout"},
            new int[] {2},
            new int[] {com.fenritra.drugs.R.layout.search_view_layout});
        // Two includes sit under the LinearLayout at slot 1 and are stored at slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"base_interactions_layout", "search_interactions_layout"},
            new int[] {3, 4},
            new int[] {com.fenritra.drugs.R.layout.base_interactions_layout,
                com.fenritra.drugs.R.layout.search_interactions_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentInteractionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInteractionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenritra.drugs.databinding.BaseInteractionsLayoutBinding) bindings[3]
            , (com.fenritra.drugs.databinding.SearchViewLayoutBinding) bindings[2]
            , (com.fenritra.drugs.databinding.SearchInteractionsLayoutBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of each included binding.
        setContainedBinding(this.baseInteractionLayout);
        setContainedBinding(this.interactionsSearchViewLayout);
        setContainedBinding(this.searchInteractionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child bits are replaced by 0x8; a full pass
                // still follows because each child is invalidated below.
                mDirtyFlags = 0x8L;
        }
        interactionsSearchViewLayout.invalidateAll();
        baseInteractionLayout.invalidateAll();
        searchInteractionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask or any child has some; the checks stop at the
            // first one that returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (interactionsSearchViewLayout.hasPendingBindings()) {
            return true;
        }
        if (baseInteractionLayout.hasPendingBindings()) {
            return true;
        }
        if (searchInteractionLayout.hasPendingBindings()) {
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
        interactionsSearchViewLayout.setLifecycleOwner(lifecycleOwner);
        baseInteractionLayout.setLifecycleOwner(lifecycleOwner);
        searchInteractionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the search view, 1 is base and 2 is search interactions, matching flag
        // bits 0x1, 0x2 and 0x4. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInteractionsSearchViewLayout((com.fenritra.drugs.databinding.SearchViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBaseInteractionLayout((com.fenritra.drugs.databinding.BaseInteractionsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSearchInteractionLayout((com.fenritra.drugs.databinding.SearchInteractionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeInteractionsSearchViewLayout(com.fenritra.drugs.databinding.SearchViewLayoutBinding InteractionsSearchViewLayout, int fieldId) {
        // Any other field id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseInteractionLayout(com.fenritra.drugs.databinding.BaseInteractionsLayoutBinding BaseInteractionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInteractionLayout(com.fenritra.drugs.databinding.SearchInteractionsLayoutBinding SearchInteractionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the mask is 0x8, so the title string is set. If only the base layout
        // changed, the mask is 0x2, 0x2 & 0x8 is 0, and the title is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.interactionsSearchViewLayout.setTitle(getRoot().getResources().getString(R.string.ic_navigation_title));
        }
        // Children run after the title is set, on every pass, whichever bits were set.
        executeBindingsOn(interactionsSearchViewLayout);
        executeBindingsOn(baseInteractionLayout);
        executeBindingsOn(searchInteractionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interactionsSearchViewLayout
        flag 1 (0x2L): baseInteractionLayout
        flag 2 (0x4L): searchInteractionLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
