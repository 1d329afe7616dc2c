/*
 * Concrete fragment_cme binding that maps the inflated views into an index array, adopts the
 * included search_view_layout binding as a child, and on each rebind sets the search header title
 * from a string resource. The long mDirtyFlags, always read and written under synchronized(this),
 * records what still needs binding: 0x2 marks a full invalidation that sets the title, and 0x1
 * marks a change reported by the included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the included binding, so the child is
 * refreshed and owned together with the parent.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class FragmentCmeBindingImpl extends FragmentCmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three binding slots; the include entry hangs off slot 0, the root, and places
        // search_view_layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_view_layout"},
            new int[] {1},
            new int[] {R.layout.search_view_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.recyclerViewCme, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3: slot 0 the CoordinatorLayout root, slot
        // 1 the included binding, slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included layout, which onFieldChange observes as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenritra.drugs.databinding.SearchViewLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one so its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.searchViewLayout);
        setRootTag(root);
        // Called last, once every field is assigned, so the first executeBindings pass sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings rebinds the child on every pass.
                mDirtyFlags = 0x2L;
        }
        searchViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has any dirty bit or the included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included search layout; any other local field id falls
                // through to false.
                return onChangeSearchViewLayout((com.fenritra.drugs.databinding.SearchViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewLayout(com.fenritra.drugs.databinding.SearchViewLayoutBinding SearchViewLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty with 0x1; for example fieldId 5 returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Parent and included binding receive the same owner so both observe LiveData under the
        // same lifecycle.
        searchViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared inside the lock, so a change arriving while
            // binding runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2 and the title is set; when only the child reported
        // a change the flags are 0x1, the title is skipped, and the child is still rebound below.
        if ((dirtyFlags & 0x2L) != 0) {

                this.searchViewLayout.setTitle(getRoot().getResources().getString(R.string.cme_education));
        }
        // Runs on every pass whatever the flags, so the included binding always catches up with
        // its own pending work.
        executeBindingsOn(searchViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
