/*
 * Binds a search result item to its row by keeping a bit mask of stale parts and rewriting only
 * those parts when the library runs executeBindings. setItem and the item's own property
 * notifications set bits, and requestRebind schedules the pass. executeBindings then takes and
 * clears the mask under the object's lock before it reads the item. Bit 0x1 means the whole item
 * changed, 0x2 means only its add/remove background changed, and 0x4 is a full invalidation.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InteractionSearchResultItemBindingImpl extends InteractionSearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings locates all four
        // views through the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InteractionSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array (0 container, 1 title, 2 description, 3 add/remove image) that
        // the casts below must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractionSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which setItem uses to observe the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views are captured in their fields.
        this.addRemoveButton.setTag(null);
        this.description.setTag(null);
        this.mainLL.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings contain 0x4, so an invalidation rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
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
        // 51: the "item" variable
        if (51 == variableId) {
            setItem((com.fenritra.drugs.interactions.views.InteractionSearchResultNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.interactions.views.InteractionSearchResultNextView Item) {
        // Moves the library's change listener from the previous item to this one. Later property
        // changes of the item then arrive in onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside both masks, so the next pass refreshes the background, texts,
            // visibility and corners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.interactions.views.InteractionSearchResultNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.interactions.views.InteractionSearchResultNextView Item, int fieldId) {
        // 0: any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: the add/remove background changed
        else if (fieldId == 9) {
            synchronized(this) {
                    // Sets only bit 0x2. A mask of 0x2 passes the 0x7 test but fails the 0x5 test,
                    // so the next pass re-applies the background and leaves the texts and corners
                    // as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids touch no view in this row, so returning false lets the library skip a
        // rebind for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemAddRemoveBackground = 0;
        java.lang.String itemSubtitle = null;
        boolean itemSubtitleEmpty = false;
        java.lang.String itemHighlightText = null;
        java.lang.String itemTitle = null;
        sections.RoundedCorners itemRoundedCorners = null;
        int viewGONEItemSubtitleEmpty = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change that arrives while this pass
            // runs sets new bits for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.interactions.views.InteractionSearchResultNextView item = mItem;

        // Mask 0x7 covers the item, background and invalidate bits. If the item is null, the
        // background resource id stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.addRemoveBackground
                    itemAddRemoveBackground = item.getAddRemoveBackground();
                }
        }
        // Mask 0x5 covers the item and invalidate bits but not the background-only bit. If the
        // item is null, every text and the corners stay null, and TextUtils.isEmpty counts null as
        // empty.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.highlightText
                    itemHighlightText = item.getHighlightText();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                }


                // read TextUtils.isEmpty(item.subtitle)
                itemSubtitleEmpty = android.text.TextUtils.isEmpty(itemSubtitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSubtitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                viewGONEItemSubtitleEmpty = ((itemSubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.addRemoveButton, itemAddRemoveBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemSubtitle);
            // Title and description each get the same highlight text, applied after their own
            // setText.
            com.fenritra.drugs.views.adapters.BindingAdapters.highlightText(this.description, itemHighlightText);
            this.description.setVisibility(viewGONEItemSubtitleEmpty);
            RoundedCorners.setRoundedCorners(this.mainLL, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            com.fenritra.drugs.views.adapters.BindingAdapters.highlightText(this.title, itemHighlightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
