/*
 * Implements the menu_selection_view binding. It maps five views, registers the item for change
 * observation, copies the item's title into the chosen-item text and applies its rounded-corner
 * settings to the root row. Dirty state is a bit mask: 0x1 for a new or wholly changed item, 0x2
 * for a view-model change, 0x4 for one particular item field change, and 0x8 for a full refresh.
 * executeBindings snapshots and clears the mask under the lock, then refreshes only the outputs
 * whose bits are set. This means an item field change can update the text without touching the
 * corners.
 */
package com.fenritra.drugs.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritra.drugs.R;

import sections.RoundedCorners;

public class MenuSelectionViewBindingImpl extends MenuSelectionViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views are found by id at indexes 2 to 4. The constructor takes the chosen-item
        // text from index 1 and the root from index 0.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.menu_selector_ll, 3);
        sViewsWithIds.put(R.id.menu_selector_btn, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MenuSelectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 for the item and slot 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.menuItemChosen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills the text and corners even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, discarding pending bits. 0x8 lies inside both masks, 0xd
            // and 0x9, so every output is redone.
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
        // Id 51 goes to setItem and id 115 to setViewModel; any other id reports false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.MenuSelectionNextView) variable);
        }
        else if (115 == variableId) {
            setViewModel((com.fenritra.drugs.viewModels.IcdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.MenuSelectionNextView Item) {
        // Registers the new item in local slot 0, so its property changes arrive through
        // onFieldChange case 0 and set dirty bits there.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenritra.drugs.viewModels.IcdViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The returned boolean tells the base class whether the change needs a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((com.fenritra.drugs.views.nextViews.MenuSelectionNextView) object, fieldId);
        case 1 :
            return onChangeViewModel((com.fenritra.drugs.viewModels.IcdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.MenuSelectionNextView Item, int fieldId) {
        // Field id 0 means the whole item changed and sets bit 0x1. Field id 103 sets only 0x4,
        // which refreshes the text but not the corners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenritra.drugs.viewModels.IcdViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x2, and no mask in executeBindings
        // tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.MenuSelectionNextView item = mItem;
        RoundedCorners roundedCorners = null;
        Spanned itemTitle = null;

        // 0xd combines 0x1, 0x4 and 0x8, so the title is re-read for a new item, for a change of
        // that one item field, or for a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
        }
        // 0x9 leaves out 0x4, so the corners are re-read only for a new item or a full refresh.
        // For example, a mask of 0x4 gives 0x4 & 0x9 = 0 and skips this step.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.roundedCorners
                    roundedCorners = item.getRoundedCorners();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // When the item is null, a null title is passed here as well.
            TextViewBindingAdapter.setText(this.menuItemChosen, itemTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            RoundedCorners.setRoundedCorners(this.mboundView0, roundedCorners, null);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
