/*
 * Shows a NoResultsNextView as a root LinearLayout with the item's rounded corners and a TextView
 * with the item's title. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads both item properties and
 * applies them to the two views. No fields are observed and no view is found by id.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NoResultsItemBindingImpl extends NoResultsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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

    public NoResultsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two binding slots are needed: slot 0 is the root layout and slot 1 the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoResultsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags are cleared after capture, and setRootTag then stores this binding on the root
        // view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so both views are bound on the first pass even while mItem is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for all views; assigning it here discards the all-ones value the
                // field is declared with.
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
        // Variable id 51 is the only one handled, the same id reported through
        // notifyPropertyChanged in setItem; others return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.NoResultsNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.NoResultsNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Because executeBindings tests both bits with 0x3, setting 0x1 is enough to rebind
            // both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the same lock setItem uses, so a bit set mid-binding
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.NoResultsNextView item = mItem;
        sections.RoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;
        com.fenritra.drugs.app.UiText androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null and are still passed on, so clearing the
                // item leaves the adapters to decide what the empty row shows.
                if (item != null) {
                    // read item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = item.getRoundedCorners();
                    // read item.title
                    androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, (java.lang.Integer)null);
            // Example: setItem then executeBindings with flags 0x1 gives 0x1 & 0x3 = 0x1, so both
            // this call and the corner call above run.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
