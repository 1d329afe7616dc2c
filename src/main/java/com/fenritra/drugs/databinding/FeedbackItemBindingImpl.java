/*
 * Keeps a feedback row's views in step with a FeedbackNextView item. setItem and the item's
 * property-change callbacks set bits in mDirtyFlags, and executeBindings later takes and clears
 * those bits under the object lock, then pushes only the affected item values into the views. Each
 * observed property owns one bit, as listed in the flag mapping at the end. Bit 0 stands for the
 * whole item and bit 7 for a full invalidation, so every view update is guarded by a mask made of
 * its own property bit plus bits 0 and 7.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackItemBindingImpl extends FeedbackItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Maps the root's views into a 9-slot array, indexes 0 to 8, which the private constructor
     * then hands out to the fields.
     */
    public FeedbackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the item, which setItem
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.askFeedback.setTag(null);
        this.content.setTag(null);
        this.dislikeIcon.setTag(null);
        this.giveFeedback.setTag(null);
        this.likeIcon.setTag(null);
        // The two ImageViews at slots 4 and 6 are kept only in this class; executeBindings sets
        // their background resources.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleAskFeedback.setTag(null);
        this.titleSendFeedback.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x80, so the first executeBindings applies every value from the
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is in every mask in executeBindings, so on
                // its own it forces each view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write of mDirtyFlags.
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
        // Only id 51 is accepted, which is the same id setItem notifies. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.FeedbackNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.FeedbackNextView Item) {
        // Registers the new item as local field 0, so its property changes arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so setting a new item, or null, refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the item registered by setItem; any other id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.FeedbackNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.FeedbackNextView Item, int fieldId) {
        // fieldId 0 means the whole item changed, so every view refreshes. Each other recognised
        // id sets just its own bit; for example, 14 sets 0x2, which only the 0x83 mask for
        // askFeedback visibility picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.FeedbackNextView Item = mItem;
        // These are the defaults used when the item is null: visibilities 0 (View.VISIBLE), null
        // texts and corners, resource 0, and not clickable.
        boolean clickable = false;
        int itemLikeIcon = 0;
        int itemGiveFeedbackVisibility = 0;
        com.fenritra.drugs.app.UiText itemAskFeedbackText = null;
        com.fenritra.drugs.app.UiText itemGiveFeedbackText = null;
        sections.RoundedCorners itemRoundedCorners = null;
        int itemAskFeedbackVisibility = 0;
        int itemDislikeIcon = 0;

        // 0xff covers bits 0 to 7, meaning any pending flag at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x81 is bit 0 or bit 7. The send-feedback text and the corners have no bit of
            // their own, so they are re-read only for a new item or a full invalidation.
            if (((dirtyFlags & 0x81L) != 0) && (Item != null)) {
                    // read item.giveFeedbackText
                    itemGiveFeedbackText = Item.getGiveFeedbackText();
                    // read item.roundedCorners
                    itemRoundedCorners = Item.getRoundedCorners();
            }
            // 0xc1 adds bit 6 (0x40), which onChangeItem sets for fieldId 43.
            if (((dirtyFlags & 0xc1L) != 0) && (Item != null)) {
                    // read item.giveFeedbackVisibility
                    itemGiveFeedbackVisibility = Item.getGiveFeedbackVisibility();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (Item != null)) {
                    // read item.likeIcon
                    itemLikeIcon = Item.getLikeIcon();
            }
            // Example: fieldId 14 sets 0x2, and 0x2 & 0x83 is nonzero, so askFeedbackVisibility is
            // re-read. Masks such as 0x85 give zero, so their views are left untouched.
            if (((dirtyFlags & 0x83L) != 0) && (Item != null)) {
                    // read item.askFeedbackVisibility
                    itemAskFeedbackVisibility = Item.getAskFeedbackVisibility();
            }
            // 0x89 adds bit 3, which fieldId 22 sets.
            if (((dirtyFlags & 0x89L) != 0) && (Item != null)) {
                    // read item.clickable
                    clickable = Item.getClickable();
            }
            if (((dirtyFlags & 0x85L) != 0) && (Item != null)) {
                    // read item.askFeedbackText
                    itemAskFeedbackText = Item.getAskFeedbackText();
            }
            if (((dirtyFlags & 0x91L) != 0) && (Item != null)) {
                    // read item.dislikeIcon
                    itemDislikeIcon = Item.getDislikeIcon();
            }
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x83L) != 0) {

            this.askFeedback.setVisibility(itemAskFeedbackVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            RoundedCorners.setRoundedCorners(this.content, itemRoundedCorners, null);
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.titleSendFeedback, itemGiveFeedbackText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // One clickable value drives both clickable and focusable on both icons.
            this.dislikeIcon.setClickable(clickable);
            this.dislikeIcon.setFocusable(clickable);
            this.likeIcon.setClickable(clickable);
            this.likeIcon.setFocusable(clickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.giveFeedback.setVisibility(itemGiveFeedbackVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The dislike icon resource goes to the image at slot 4, and the like icon to slot 6.
            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView4, itemDislikeIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView6, itemLikeIcon);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.titleAskFeedback, itemAskFeedbackText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.askFeedbackVisibility
        flag 2 (0x4L): item.askFeedbackText
        flag 3 (0x8L): item.clickable
        flag 4 (0x10L): item.dislikeIcon
        flag 5 (0x20L): item.likeIcon
        flag 6 (0x40L): item.giveFeedbackVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
