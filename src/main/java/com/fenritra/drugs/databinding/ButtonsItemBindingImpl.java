/*
 * Concrete binding for buttons_item that pushes the item's restrictions adapter and column count
 * onto the RecyclerView. setItem stores the item, sets flag 0x1, notifies property 51 and requests
 * a rebind; invalidateAll sets flag 0x2. executeBindings takes a snapshot of the flags and clears
 * them under the lock, applies setClipToOutline only when 0x2 is set, and calls
 * setRestrictionAdapter when either flag is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.newDrugDetails.views.ButtonsNextView;

public class ButtonsItemBindingImpl extends ButtonsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, because the RecyclerView is the root and fills bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.restrictionsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced by 0x2, the flag for a full rebind, which is the only
                // case that reapplies clipping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 51 is routed to setItem; every other id returns false.
        if (51 == variableId) {
            setItem((ButtonsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ButtonsNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so a setter running during
            // binding marks its flag for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.newDrugDetails.views.ButtonsNextView item = mItem;
        com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsAdapter restrictionsAdapterItemDrugRanking = null;
        // When item is null, setRestrictionAdapter receives a null adapter and 0 columns.
        int columnCountItemDrugRanking = 0;

        // The mask 0x3 covers both an item change and a full invalidation. For example, after
        // setItem alone, dirtyFlags is 0x1, so the adapter is reapplied while the clipping below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getRestrictionsAdapter()
                    restrictionsAdapterItemDrugRanking = item.getRestrictionsAdapter();
                    // read item.getColumnCount()
                    columnCountItemDrugRanking = item.getColumnCount();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Clipping depends on no variable, so it runs only on a full invalidation, such as the
            // first bind after construction.
            com.fenritra.drugs.views.adapters.BindingAdapters.setClipToOutline(this.restrictionsRecyclerView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This reapplies even when item is null, passing the null adapter and zero column
            // count read above.
            com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsAdapterKt.setRestrictionAdapter(this.restrictionsRecyclerView, restrictionsAdapterItemDrugRanking, columnCountItemDrugRanking);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
