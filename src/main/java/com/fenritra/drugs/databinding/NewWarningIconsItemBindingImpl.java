/*
 * Binds a WarningInfoNextView to a row layout: the item's title goes into the title TextView, and
 * its symbol views and rounded corners are applied to the root LinearLayout. setItem, or
 * setVariable with id 51, stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, when bit 0x1 or the
 * invalidate-all bit 0x2 is set, rereads all three item values and reapplies them.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class NewWarningIconsItemBindingImpl extends NewWarningIconsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // listIconsTop, listIconsBottom and textView_details carry no bindings, so mapBindings
        // finds them by id and stores them at indexes 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listIconsTop, 2);
        sViewsWithIds.put(R.id.listIconsBottom, 3);
        sViewsWithIds.put(R.id.textView_details, 4);
    }

    public NewWarningIconsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 is the title, and 2 to 4 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewWarningIconsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the two views found by tag have their tag cleared; the three found by id keep
        // theirs.
        this.title.setTag(null);
        this.warningInfoBtnItemLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, so the next executeBindings refreshes every view
                // whether or not an item was set.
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
        // Id 51 is the only variable this layout accepts; other ids return false with nothing
        // changed.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Taking and zeroing the flags in one locked step lets a concurrent setItem re-mark
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView item = mItem;
        java.util.List<com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView> itemSymbolsViews = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title, symbol list and corners null, and those nulls are
                // still passed to the adapters below.
                if (item != null) {
                    // read item.symbolsViews
                    itemSymbolsViews = item.getSymbolsViews();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
            com.fenritra.drugs.newDrugDetails.views.WarningInfoNextViewKt.setWarningIcons(this.warningInfoBtnItemLl, itemSymbolsViews);
            RoundedCorners.setRoundedCorners(this.warningInfoBtnItemLl, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
