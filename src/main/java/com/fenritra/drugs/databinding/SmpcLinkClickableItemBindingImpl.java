/*
 * Binds a SmpcInfoClickableNextView item to a LinearLayout row with a start icon, a title and a
 * description, using the androidx data binding runtime. setItem, and item field changes reported
 * through onFieldChange, set bits in mDirtyFlags and ask for a rebind. executeBindings then copies
 * and clears those bits under the same lock. When any of them is set, it writes the item's icon,
 * texts, visibilities and rounded corners into the views.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritra.drugs.R;

public class SmpcLinkClickableItemBindingImpl extends SmpcLinkClickableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills six slots: the root at 0, then startIcon, title and description at 1
        // to 3 as the constructor casts them, and the views with ids content and drugsCounter at 4
        // and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.drugsCounter, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // State tracker
    private long mDirtyFlags = -1L;

    public SmpcLinkClickableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmpcLinkClickableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new or changed item; executeBindings
                // acts when either bit of the 0x3 mask is set. Assigning here rather than OR-ing
                // replaces the -1 the field starts with.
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
        // Only variable id 51 is accepted and routed to setItem; any other id returns false. An
        // object of another type passed under 51 throws ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView Item) {
        // Registers the item as local field 0, the single local field counted in the constructor,
        // so change notifications from the item reach onFieldChange.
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
                return onChangeItem((com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView Item, int fieldId) {
        // Only fieldId 0 marks the item dirty and returns true, which asks for a rebind; any other
        // field id is ignored and returns false.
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
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setItem that arrives while the
            // views are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        com.fenritra.drugs.app.UiText itemTitle = null;
        int itemDescriptionVisibility = 0;
        com.fenritra.drugs.app.UiText itemDescription = null;
        boolean javaLangObjectNullBooleancom = false;
        boolean javaLangObjectNullBoolean = false;
        com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView item = mItem;
        int itemTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the icon at 0, the corners null and both texts null, so the
                // null checks below set title and description to GONE.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.title == null
                javaLangObjectNullBoolean = (itemTitle) == (null);
                // read item.description == null
                javaLangObjectNullBooleancom = (itemDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullBooleancom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.title == null ? View.GONE : View.VISIBLE
                itemTitleVisibility = ((javaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.description == null ? View.GONE : View.VISIBLE
                itemDescriptionVisibility = ((javaLangObjectNullBooleancom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: an item with a title and a null description leaves the title VISIBLE and sets
        // the description GONE, while setUiText is still called on the description with null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.description, itemDescription);
            this.description.setVisibility(itemDescriptionVisibility);
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.startIcon, itemIcon);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
            this.title.setVisibility(itemTitleVisibility);
        }
    }
}
