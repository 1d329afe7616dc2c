/*
 * Binds a ProfessionNextView item to a row made of a root LinearLayout and a TextView. The root
 * gets the item's rounded corners and the text view gets the local title of the item's Profession.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2, each under the object's lock, and both
 * schedule a rebind. executeBindings takes and clears the bits, walks item to profession to title
 * with a null check at each step, and pushes both values out together. No observable fields are
 * registered, so property changes inside the item are not picked up until setItem is called again.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfessionNextViewBindingImpl extends ProfessionNextViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ProfessionNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: index 0 is the root LinearLayout and index 1 is the TextView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfessionNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the corners and title are applied on the first pass, even
        // with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones flags to 0x2, which the 0x3 mask below still
                // catches.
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
        // Only variable id 51 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 51 is the binding id of the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ProfessionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ProfessionNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding are notified before the rebind is scheduled; the views change
        // only when executeBindings runs.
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
            // Taking and zeroing the flags together under the lock keeps bits set by a concurrent
            // setItem for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfessionLocalTitle = null;
        com.fenritra.drugs.views.nextViews.ProfessionNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.network.entity.Profession itemProfession = null;

        // Example: with a null item both corners and profession stay null, then the profession
        // check also fails, so the title stays null and both setters receive null instead of
        // throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.profession
                    itemProfession = item.getProfession();
                }


                // A non-null item can still have a null profession; this separate check leaves the
                // title null in that case.
                if (itemProfession != null) {
                    // read item.profession.localTitle
                    itemProfessionLocalTitle = itemProfession.getLocalTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            // Both views are updated in the same pass, so the corners and the title always come
            // from the same item snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemProfessionLocalTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
