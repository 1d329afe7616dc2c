/*
 * Binds an InteractionSearchAlternativesNextView to the search_alternatives_item layout by
 * applying the item's rounded-corner setting to the root LinearLayout. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits and, if
 * any is set, passes the item's roundedCorners (or null) to RoundedCorners.setRoundedCorners. The
 * item is never registered as an observable, so changes inside it show only after setItem is
 * called again.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class SearchAlternativesItemBindingImpl extends SearchAlternativesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // searchIcon has an id, so mapBindings stores it in slot 1; the root fills slot 0.
        sViewsWithIds.put(R.id.searchIcon, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchAlternativesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchAlternativesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because setItem never calls updateRegistration; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass applies the corners even
        // with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 51, the id setItem notifies on, is accepted; any other id returns false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView item = mItem;
        sections.RoundedCorners roundedCorners = null;

        // Either bit triggers the same work: setItem leaves 0x1, invalidateAll leaves 0x2, and
        // both pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves roundedCorners null, and that null is still passed to
                // setRoundedCorners.
                if (item != null) {
                    // read item.roundedCorners
                    roundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            sections.RoundedCorners.setRoundedCorners(this.mboundView0, roundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
