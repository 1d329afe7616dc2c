/*
 * Keeps the mobile-data prompt views in step with a DatabaseMobileDataPromptNextView. setItem
 * registers the item for observation in slot 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-item change notification does the same through onChangeItem. executeBindings then
 * snapshots and clears mDirtyFlags. When any bit is set, it pushes the item's button text, icon
 * and title to the views through BindingAdapters.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.app.UiText;

public class DatabaseMobilePromptItemBindingImpl extends DatabaseMobilePromptItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array. The abstract class has
     * no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 item, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public DatabaseMobilePromptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views. Slot 0 is the root, and the constructor below casts slots 3, 2 and 1
        // to the button, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatabaseMobilePromptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find each view, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.startDownloadbutton.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit, so the first executeBindings writes all three views even with
        // no item yet.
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
        // Only id 51 reaches setItem. Other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView Item) {
        // Moves change callbacks in slot 0 from the previous item to this one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView Item, int fieldId) {
        // Only field id 0 triggers a rebind. Notifications for any other field return false, so
        // the views change only on a whole-item notification or a new setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change made while binding sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.DatabaseMobileDataPromptNextView item = mItem;
        UiText itemButton = null;
        int itemIcon = 0;
        UiText itemTitle = null;

        // 0x3 covers both bits, so either a new item or rebind-all refreshes every view. There is
        // no finer split.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the icon stays 0 and both texts stay null. These values are
                // still written, so the previous item's content does not linger.
                if (item != null) {
                    // read item.button
                    itemButton = item.getButton();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.startDownloadbutton, itemButton);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.startIcon, itemIcon);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
    }
}
