/*
 * Binds a QuestionnaireNextView item to a root LinearLayout, two ImageViews and a TextView. The
 * item is observed, so a single property change refreshes only the views that depend on it.
 * setItem registers the item in local field slot 0, and change notifications come back through
 * onFieldChange to onChangeItem. onChangeItem turns a field id into a dirty bit: 0x1 for the whole
 * item, 0x2 for background and 0x4 for isVisible, while invalidateAll sets 0x8. executeBindings
 * reads only the properties whose mask overlaps the pending bits, then applies the views in three
 * groups under the same masks.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuestionnaireItemBindingImpl extends QuestionnaireItemBinding  {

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

    public QuestionnaireItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root at 0, icon at 1, title at 2 and selectableIcon at 3, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionnaireItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectableIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask used below (0x9, 0xb and 0xd), so a full
                // invalidation refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the binding id of the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.QuestionnaireNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.QuestionnaireNextView Item) {
        // Registering before storing swaps the listener from the old item to the new one, so
        // changes on a replaced item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot falls through and is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.QuestionnaireNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.QuestionnaireNextView Item, int fieldId) {
        // Field id 0 raises the item bit 0x1, which every mask includes, so all views are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Field id 15 raises only 0x2, which only the 0xb mask contains, so just the
            // background is re-read and reapplied.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // Field id 50 raises only 0x4, which only the 0xd mask contains, so only
            // selectableIcon's visibility is updated.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids leave the flags unchanged and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a change notified during
            // this pass lands in the next one.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemTitle = null;
        java.lang.String itemIcon = null;
        com.fenritra.drugs.views.nextViews.QuestionnaireNextView item = mItem;
        // With a null item, background and visibility stay 0, so selectableIcon gets visibility 0,
        // which is View.VISIBLE.
        int itemBackground = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        int itemIsVisible = 0;

        // Mask 0xf covers every bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                // Example: a background-only change leaves dirtyFlags at 0x2; 0x2 & 0xb is
                // non-zero, but 0x2 & 0x9 and 0x2 & 0xd are zero, so only the background is read
                // here and only the 0xb group below runs.
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                }
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                    // read item.isVisible
                    itemIsVisible = item.isVisible();
                }
        }
        // Icon, corners and title have no bits of their own, so only an item swap (0x1) or a full
        // invalidation (0x8) reapplies them.
        if ((dirtyFlags & 0x9L) != 0) {

            com.tools.library.view.BindingAdapters.setDrawableFromResId(this.icon, itemIcon, null);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The background uses its own mask, so a background notification repaints the root
            // without touching icon or title.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView0, itemBackground);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int from isVisible is passed straight to setVisibility, so it must be a View
            // visibility constant.
            this.selectableIcon.setVisibility(itemIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.background
        flag 2 (0x4L): item.isVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
