/*
 * Binds one alternatives-title item to its views. setItem stores the item and sets dirty bit 1,
 * and invalidateAll replaces the flags with bit 2. executeBindings later reads and clears the
 * flags under the object lock, then pushes the item's title and rounded-corner setting into the
 * views. Both bits fall inside the mask 3, so either path refreshes the same two views, and the
 * item is read only through its getters.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class InteractionResolverAlternativesTitleItemBindingImpl extends InteractionResolverAlternativesTitleItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id: iconLayout goes to slot 2
        // and icon to slot 3 of the array mapBindings builds. Slots 0 and 1 are the root and the
        // title, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }

    public InteractionResolverAlternativesTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the highest slot used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InteractionResolverAlternativesTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags on the root and title are cleared once mapping is done, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full bind, so the views receive null title and
        // corners until setItem supplies an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards a pending bit 1. That loses nothing, because
            // executeBindings treats bits 1 and 2 alike.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is the only variable id this binding accepts and it routes to setItem. Any other id
        // returns false to tell the caller nothing was set.
        if (51 == variableId) {
            setItem((InteractionResolverAlternativesTitleNextView)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractionResolverAlternativesTitleNextView Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered (the local field count is 0), so changes inside the item
        // never trigger a rebind; only setItem and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        UiText aParent;
        RoundedCorners aRoundedCorners;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InteractionResolverAlternativesTitleNextView item = this.mItem;
        // Example: after setItem(x) the flags are 1, and 1 & 3 is non-zero, so x's title and
        // corners are read. With a null item both values stay null, and null is still passed to
        // both setters below.
        if ((dirtyFlags & 3) == 0 || item == null) {
            aParent = null;
            aRoundedCorners = null;
        } else {
            aParent = item.getTitle();
            aRoundedCorners = item.getRoundedCorners();
        }
        if ((dirtyFlags & 3) != 0) {
            RoundedCorners.setRoundedCorners(this.mboundView0, aRoundedCorners, null);
            BindingAdapters.setUiText(this.title, aParent);
        }
    }
}
