/*
 * Concrete binding for the feedback item layout: it maps the inflated view tree into an array,
 * passes five views to the base constructor and keeps the root RelativeLayout for itself. Its only
 * state is mDirtyFlags, guarded by synchronizing on this. setItem and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears those bits, reads the item's
 * rounded corners and passes them with the root to RoundedCorners.setRoundedCorners. A rebind
 * touches only the root view; the other views are just exposed as fields.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionsFeedbackItemBindingImpl extends InteractionsFeedbackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 of the bindings array is the root, so the five ids take indices 1 to 5 and
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 1);
        sViewsWithIds.put(R.id.ask_feedback, 2);
        sViewsWithIds.put(R.id.title_ask_feedback, 3);
        sViewsWithIds.put(R.id.likeIcon, 4);
        sViewsWithIds.put(R.id.endSpace, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public InteractionsFeedbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InteractionsFeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, and
        // invalidateAll then schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, which does no harm
                // because executeBindings handles both bits with the same mask.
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
        // Any other id gives false, so a caller setting variables by id can tell that this layout
        // does not declare it.
        boolean variableSet = true;
        // 51 is the variable id of "item"
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set even when the same item is passed again, so every call leads to
            // another rebind of the corners.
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
            // Copying and then clearing under the lock means a setItem that arrives during binding
            // sets a fresh bit and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView item = mItem;
        sections.RoundedCorners Item_RoundedCorners = null;

        // 0x3L covers both bits, so either a new item (0x1) or a full invalidation (0x2) triggers
        // the read; right after construction the flags are 0x2, 0x2 & 0x3 = 2, and the block runs
        // even though no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read Item.RoundedCorners
                    Item_RoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, null is still passed as the corners argument rather than
            // skipping the call.
            RoundedCorners.setRoundedCorners(this.mboundView0, Item_RoundedCorners, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
