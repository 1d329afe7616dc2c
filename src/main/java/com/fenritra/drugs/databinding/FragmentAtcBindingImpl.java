/*
 * Wires the fragment_atc views into the base class fields and applies a single binding:
 * RoundedCorners.BOTH on noResultsLayout. The AtcViewModel is only stored; setItem neither
 * registers it nor marks anything dirty. The only bit executeBindings acts on is 0x2, which
 * invalidateAll sets. So the corners are applied after construction or a full invalidation, and
 * item changes alone leave the views as they are.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class FragmentAtcBindingImpl extends FragmentAtcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 2 to 11 are found by id,
        // while slot 0 (the root LinearLayout) and slot 1 (noResultsLayout) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.dataSourceLocation, 6);
        sViewsWithIds.put(R.id.recyclerViewAtc, 7);
        sViewsWithIds.put(R.id.generalErrorLayout, 8);
        sViewsWithIds.put(R.id.tryAgainButtonGeneralError, 9);
        sViewsWithIds.put(R.id.noInternetErrorLayout, 10);
        sViewsWithIds.put(R.id.tryAgainButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, covering index 0 through the highest index, 11, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's field order, not slot order; for example,
        // content comes from slot 4 and noResultsLayout from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only slots 0 and 1, the views without an id entry, have their tags cleared.
        this.mboundView0.setTag(null);
        this.noResultsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit executeBindings tests, so this schedules the corner setup.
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
        // Id 51 goes to setItem; any other id returns false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.viewModels.AtcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.viewModels.AtcViewModel Item) {
        // Only the field is set. No registration, dirty bit or rebind follows, so this call does
        // not change any view.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.viewModels.AtcViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.viewModels.AtcViewModel Item, int fieldId) {
        // fieldId 0 sets bit 0x1, which executeBindings does not test. Any other field id returns
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass stay for the
            // next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The value is the fixed constant BOTH, not one read from the item, so it is the same
            // on every pass.
            RoundedCorners.setRoundedCorners(this.noResultsLayout, sections.RoundedCorners.BOTH, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
