/*
 * Implements the count binding by filling the title text, a start icon, a row of level icons and
 * the root's rounded corners from an InteractionsCountNextView. Unlike the other item bindings
 * here, setItem registers the item as observed field 0, so a whole-object change notice from the
 * item passes through onFieldChange and onChangeItem, sets dirty bit 0x1 and leads to another
 * executeBindings pass. The item's showInteractionsIcon value chooses between two strings and two
 * drawables.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionsCountItemBindingImpl extends InteractionsCountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.content is mapped by id, into slot 4; the other views are found through binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // State field: 0x1 = item changed, 0x2 = full rebind pending.
    private long mDirtyFlags = -1L;

    public InteractionsCountItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InteractionsCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setItem fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.levelIcons.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 before any item is set, so the first pass binds
        // with a null item.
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
        // Id 51 matches the id setItem reports; other ids return false and leave the binding
        // unchanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView Item) {
        // Registering before the item is stored moves the listener off any previous item, so only
        // the current item can mark the binding dirty; a null item just removes the listener.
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
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView Item, int fieldId) {
        // fieldId 0 is the whole-object change notice, and returning true makes the base class
        // request a rebind; a change to a single property returns false here and triggers nothing.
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
        // Taking and clearing the flags together under the lock ensures a change arriving mid-bind
        // sets new bits for the next pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowInteractionsIcon = false;
        java.util.List<com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon> itemLevelIcons = null;
        java.lang.String titleText = null;
        android.graphics.drawable.Drawable startIconDrawable = null;
        com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView item = mItem;
        sections.RoundedCorners itemRoundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves showInteractionsIcon false, so the row falls back to the
                // drug_info_ic_list text and the ic_document_check_alt icon, with null level icons
                // and null corners; true instead selects the interactions text and the
                // ic_interactions_checker icon.
                if (item != null) {
                    // read item.showInteractionsIcon
                    itemShowInteractionsIcon = item.getShowInteractionsIcon();
                    // read item.levelIcons
                    itemLevelIcons = item.getLevelIcons();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowInteractionsIcon) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read item.showInteractionsIcon ? com.fenritra.drugs.R.string.interactions : com.fenritra.drugs.R.string.drug_info_ic_list
                titleText = ((itemShowInteractionsIcon) ? (title.getResources().getString(com.fenritra.drugs.R.string.interactions)) : (title.getResources().getString(com.fenritra.drugs.R.string.drug_info_ic_list)));
                // read item.showInteractionsIcon ? com.fenritra.drugs.R.drawable.ic_interactions_checker : com.fenritra.drugs.R.drawable.ic_document_check_alt
                startIconDrawable = ((itemShowInteractionsIcon) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(startIcon.getContext(), com.fenritra.drugs.R.drawable.ic_interactions_checker)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(startIcon.getContext(), com.fenritra.drugs.R.drawable.ic_document_check_alt)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setLevelIcons(this.levelIcons, itemLevelIcons);
            RoundedCorners.setRoundedCorners(this.rootLayout, itemRoundedCorners, null);
            // The chosen drawable is set as the ImageView's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startIcon, startIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
}
