/*
 * Fills the try-again prompt row from a DatabaseTryAgainPromptNextView. Title text, button text
 * and the icon background come from the item, while the close button has no binding expression and
 * is only located by id. Dirty bits are 0x1 for a new or wholly changed item and 0x2 for
 * invalidateAll, and executeBindings rebuilds all three values when either is set. The item is
 * observed in slot 0, but onChangeItem reacts only to whole-object notices (field id 0), so a
 * notice for a single property does not schedule a rebind.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DatabaseTryAgainPromptNextView;

public class DatabaseTryAgainItemBindingImpl extends DatabaseTryAgainItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // close carries no binding tag, so it is found through its id and stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DatabaseTryAgainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root ConstraintLayout, 1 title, 2 startIcon, 3 startDownloadbutton and 4
        // close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatabaseTryAgainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // close is left out here because it was mapped by id rather than by a binding tag.
        this.startDownloadbutton.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both masks in executeBindings are 0x3, so 0x2 and
                // 0x1 lead to the same work.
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
        // 51 is the binding id of the item variable
        if (51 == variableId) {
            setItem((DatabaseTryAgainPromptNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DatabaseTryAgainPromptNextView Item) {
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
                return onChangeItem((DatabaseTryAgainPromptNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DatabaseTryAgainPromptNextView Item, int fieldId) {
        // 0: the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false tells the base class that this notice needs no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemTitle = null;
        int itemIcon = 0;
        com.fenritra.drugs.views.nextViews.DatabaseTryAgainPromptNextView item = mItem;
        com.fenritra.drugs.app.UiText itemButton = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the icon at 0 and both texts null; these are still handed to
                // the adapters below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.button
                    itemButton = item.getButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.startDownloadbutton, itemButton);
            // The icon value is passed as an int resource id to setBackgroundRes.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.startIcon, itemIcon);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
        }
    }
}
