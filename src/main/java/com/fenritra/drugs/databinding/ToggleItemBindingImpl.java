/*
 * Binds a ToggleNextView item to the toggle_item views and keeps them in step as the item changes.
 * setItem and onChangeItem set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * takes and clears those bits under the object lock and refreshes only the view groups whose bits
 * are set. Badge, subtitle and rounded corners follow the whole item. The switch's enabled and
 * checked states each have their own bit, so one can be refreshed without the other.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sections.RoundedCorners;

public class ToggleItemBindingImpl extends ToggleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToggleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by binding index: 0 the root layout, 1 the badge, 2 the
        // subtitle, 3 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToggleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the slot that setItem registers the item in so its change notices
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            );
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies inside each of the masks 0x9, 0xb and
                // 0xd, so all three view groups refresh.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ToggleNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ToggleNextView Item) {
        // Puts the new item in observed slot 0, so its later property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the item refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered; a change from any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.ToggleNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.ToggleNextView Item, int fieldId) {
        // Field id 0 means any property of the item may have changed, so it sets the same 0x1 bit
        // as a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every local keeps its default, so the texts and corners get null and
        // the switch gets false for both enabled and checked.
        com.fenritra.drugs.views.nextViews.ToggleNextView item = mItem;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.app.UiText itemContent = null;
        RoundedCorners itemRoundedCorners = null;
        boolean itemCheckedBindable = false;
        boolean itemEnabledBindable = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the item, checked and invalidate-all bits. Example: dirty 0x4 gives 0x4 & 0xd
            // = 0x4, so checked is read, while 0x4 & 0xb and 0x4 & 0x9 are both 0, so nothing else
            // is touched.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (item != null) {
                        // read item.checkedBindable
                        itemCheckedBindable = item.isCheckedBindable();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (item != null) {
                        // read item.enabledBindable
                        itemEnabledBindable = item.isEnabledBindable();
                    }
            }
            // 0x9 is the item and invalidate-all bits only; a change to just enabled or just
            // checked skips these three reads.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.roundedCorners
                        itemRoundedCorners = item.getRoundedCorners();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.badge, itemTitle);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.subtitle, itemContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenritra.drugs.views.nextViews.ToggleNextViewKt.toggledEnabled(this.toggle, itemEnabledBindable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.fenritra.drugs.views.nextViews.ToggleNextViewKt.toggledChecked(this.toggle, itemCheckedBindable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.enabledBindable
        flag 2 (0x4L): item.checkedBindable
        flag 3 (0x8L): null
    flag mapping end*/
}
