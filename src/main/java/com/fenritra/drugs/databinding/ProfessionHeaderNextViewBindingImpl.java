/*
 * Binds a ProfessionHeaderNextView item to the root LinearLayout of its layout, and only the
 * item's rounded corners are applied. Two dirty bits live in mDirtyFlags and are guarded by the
 * object's lock: setItem sets 0x1 and invalidateAll sets 0x2. Both calls end in requestRebind,
 * which schedules executeBindings instead of running it at once. executeBindings then takes and
 * clears the bits, reads the corners and passes them to RoundedCorners.setRoundedCorners. No
 * fields are observed, so onFieldChange reports every change as unhandled.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfessionHeaderNextViewBindingImpl extends ProfessionHeaderNextViewBinding  {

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

    public ProfessionHeaderNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 1 slot, where index 0 is the root LinearLayout; with no includes
        // and no id map, only the tagged root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfessionHeaderNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the corners are applied even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, so the all-ones starting value is
                // narrowed to the single 0x2 bit, which the 0x3 mask in executeBindings still
                // treats as dirty.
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
        // Any id other than 51 leaves the binding unchanged and returns false, telling the caller
        // that the variable is not part of this layout.
        boolean variableSet = true;
        // 51 is the binding id of the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself hear about the new item first, then requestRebind
        // schedules the pass that applies it.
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
            // Reading and zeroing the flags in one locked block means a setItem that arrives
            // during this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit, so either cause re-reads
        // the corners.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemRoundedCorners null, and that null is still passed to
                // RoundedCorners.setRoundedCorners, which treats it as NONE.
                if (item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
