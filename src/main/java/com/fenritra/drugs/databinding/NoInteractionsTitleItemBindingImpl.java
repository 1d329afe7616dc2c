/*
 * Binds a NoInteractionsTitleNextView item to a layout with a root LinearLayout and an icon. The
 * root takes the item's rounded-corner setting, and the icon gets rounded corners on both sides.
 * setItem and invalidateAll record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. The subscribe title TextView is found by its id and handed to
 * the parent class, but nothing here writes to it.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class NoInteractionsTitleItemBindingImpl extends NoInteractionsTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.subscribe_title to slot 2 of the bindings array so that mapBindings still
        // finds this view, which carries no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribe_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoInteractionsTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 3 views: slot 0 is the
        // root layout, slot 1 the icon, slot 2 the subscribe title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoInteractionsTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views were located by. setRootTag then stores this binding on the
        // root view so later bind calls on that view return this same object.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings also applies the icon's fixed
        // corner setting, which only the 0x2 bit triggers.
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
        // Only variable id 51, the same id this class reports in setItem, is accepted; any other
        // id returns false and leaves the binding unchanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.NoInteractionsTitleNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.NoInteractionsTitleNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in bit 0x1 only, so the next executeBindings redoes the root's corners but not
            // the icon's, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem arriving during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.NoInteractionsTitleNextView item = mItem;
        sections.RoundedCorners androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.roundedCorners
                    androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners = item.getRoundedCorners();
                }
        }
        // Example: after setItem alone dirtyFlags is 0x1, 0x1 & 0x2 is 0 and this block is
        // skipped; after invalidateAll it is 0x2 and the icon is updated.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.imageViewRoundedCorners(this.icon, sections.RoundedCorners.BOTH);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When item is null the corner value stays null and is still passed on, together with
            // a null colour argument.
            RoundedCorners.setRoundedCorners(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemRoundedCorners, (java.lang.Integer)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
