/*
 * Fills the added-drug row from an InteractionAddedDrugNextView. The title and description get the
 * item's title and subtitle, and both get its highlight text. The description hides when the
 * subtitle is empty, and mainLL gets the corner setting. The item is registered as observable
 * local field 0, so its change notifications also mark the binding dirty. setItem, invalidateAll
 * and those notifications only set bits in mDirtyFlags; executeBindings reads and clears the bits
 * and rewrites every view.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class InteractionAddedDrugItemBindingImpl extends InteractionAddedDrugItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The menu view is found by its id and placed in slot 3 of the four-slot array, and its
        // tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu, 3);
    }

    private long mDirtyFlags = -1L;

    public InteractionAddedDrugItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionAddedDrugItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the item, which setItem registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mainLL.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView Item) {
        // Registers the new item as local field 0 before storing it, so its change notifications
        // reach onFieldChange.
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
                return onChangeItem((com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView Item, int fieldId) {
        // Only a notification with field id 0 sets the 0x1 bit and returns true; a notification
        // for any other field id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemSubtitleIsNotEmpty = false;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemHighlightText = null;
        com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView item = mItem;
        int itemSubtitleIsNotEmptyVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getSubtitle()
                    itemSubtitle = item.getSubtitle();
                    // read item.getRoundedCorners()
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.getHighlightText()
                    itemHighlightText = item.getHighlightText();
                }


                // read !TextUtils.isEmpty(itemSubtitle)
                itemSubtitleIsNotEmpty = !android.text.TextUtils.isEmpty(itemSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleIsNotEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !TextUtils.isEmpty(itemSubtitle) ? VISIBLE : GONE
            itemSubtitleIsNotEmptyVISIBLEGONE = (itemSubtitleIsNotEmpty) ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x3L) != 0) {

                // For each text view, setText runs before highlightText with the same highlight
                // string. With a null item, title and description get null text and the
                // description is GONE.
                sections.RoundedCorners.setRoundedCorners(this.mainLL, itemRoundedCorners, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemSubtitle);
                com.fenritra.drugs.views.adapters.BindingAdapters.highlightText(this.description, itemHighlightText);
                this.description.setVisibility(itemSubtitleIsNotEmptyVISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
                com.fenritra.drugs.views.adapters.BindingAdapters.highlightText(this.title, itemHighlightText);
        }
    }
}
