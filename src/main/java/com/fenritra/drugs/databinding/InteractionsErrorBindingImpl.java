/*
 * Fills the error block from an InteractionsErrorNextView: the title, description and button text
 * each go through BindingAdapters.setUiText, and the item's corner setting is applied to the root
 * LinearLayout. setItem stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the flags under lock and, when bit 0x1 or 0x2 is set, reads all four
 * values and applies them. Nothing on the item is observed, so onFieldChange always returns false.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InteractionsErrorBindingImpl extends InteractionsErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id mapping is needed; all four views are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;

    // State field: 0x1 = item changed, 0x2 = full rebind pending.
    private long mDirtyFlags = -1L;

    public InteractionsErrorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title, 2 description, 3 button; the button goes to the base class, and
        // the other views stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionsErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.interactionsTryAgainButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2, so the first pass runs even with no item set.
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
        // Id 51 matches the id setItem reports; other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionsErrorNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionsErrorNextView Item) {
        // The item is stored without an observer, so later changes inside it need another setItem
        // call to show.
        this.mItem = Item;
        synchronized(this) {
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
        // Reading and zeroing under one lock keeps bits set by a concurrent setItem for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.app.UiText itemDescription = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        com.fenritra.drugs.app.UiText itemButtonText = null;
        com.fenritra.drugs.interactions.views.InteractionsErrorNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three texts and the corners are passed as null to the
                // adapters.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the button's label is bound; this binding sets no click listener.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.interactionsTryAgainButton, itemButtonText);
            RoundedCorners.setRoundedCorners(this.rootLayout, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.titleView, itemTitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.descriptionView, itemDescription);
        }
    }
}
