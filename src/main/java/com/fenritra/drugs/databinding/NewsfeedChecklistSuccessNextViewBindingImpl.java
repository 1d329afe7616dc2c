/*
 * Concrete binding for the checklist success layout. On each rebind, the only value taken from the
 * item is its rounded corners, which are applied to the root layout; the text views and icon are
 * only exposed, not filled here. setItem and invalidateAll record dirty bits and request a rebind,
 * and executeBindings consumes them under the lock. Changes inside the item are not observed, so
 * they show only after setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView;

public class NewsfeedChecklistSuccessNextViewBindingImpl extends NewsfeedChecklistSuccessNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six child views are found by id. Only the root in slot 0 is located without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.subscribe_title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.endSpace, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewsfeedChecklistSuccessNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsfeedChecklistSuccessNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        // The casts follow the slot numbers above, for example bindings[3] is content.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings passes the
        // 0x3 mask and applies the corners even before any item is set.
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
        // Id 51 is the only one accepted. Other ids return false, and a value of the wrong type
        // fails at the cast.
        if (51 == variableId) {
            setItem((NewsfeedTutorialCompletedNextView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NewsfeedTutorialCompletedNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the binding are notified immediately, while the root view is updated only
        // when the requested rebind runs.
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
            // Taking and clearing the flags together under the lock keeps a setItem made during
            // this pass from being lost; it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView item = mItem;

        // A value of 0x1 from setItem or 0x2 from invalidateAll both match 0x3. With no item,
        // itemRoundedCorners stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.roundedCorners
                itemRoundedCorners = item.getRoundedCorners();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item this passes null corners, replacing whatever an earlier item set.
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
