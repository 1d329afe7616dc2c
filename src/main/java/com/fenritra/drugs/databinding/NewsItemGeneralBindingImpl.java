/*
 * Fills a news row from a GeneralNewsItem: category text, colour, tinted icon and tinted
 * background on the badge; the title; a subtitle that can be hidden; the sponsored badge colours
 * on textView10; and rounded corners on the root LinearLayout. setItem, or setVariable with id 51,
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either is set, rereads ten
 * values from the item and rewrites every view.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class NewsItemGeneralBindingImpl extends NewsItemGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewsItemGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 the badge, 2 textView10, 3 the
        // title and 4 the subtitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.badge.setTag(null);
        // The root LinearLayout is kept only here because the parent class has no field for it; it
        // receives the rounded corners.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.textView10.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 still triggers
                // the same complete update.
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
        // Only id 51 is handled, and setItem passes the same id to notifyPropertyChanged.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.items.GeneralNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.items.GeneralNewsItem Item) {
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
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them in one locked step means a setItem
            // during this pass re-marks its bit and is rebound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.items.GeneralNewsItem item = mItem;
        int itemCategoryBackgroundColorGetContext = 0;
        java.lang.String badgeAndroidStringEmptyItemCategoryString = null;
        java.lang.String itemSubtitleTextItemGetSubtitleTextGetContextString = null;
        int badgeAndroidColorBlackColorItemCategoryTextColorItemGetCategoryTextColorGetContext = 0;
        int itemSubtitleVisibility = 0;
        sections.RoundedCorners itemRoundedCorners = null;
        java.lang.String itemTitleTextItemGetTitleTextGetContextString = null;
        int textView10AndroidColorBlackColorItemGetSponsoredBadgeTextColorAndroidColorBlack = 0;
        int itemCategoryIcon = 0;
        int itemGetSponsoredBadgeColorBackgroundGetContextColor = 0;

        // For example, flags of 0x1 from setItem give 0x1 & 0x3 = 1, so the item is read. With a
        // null item every int stays 0 and every string null, so the subtitle visibility becomes 0
        // (View.VISIBLE) and the colours become 0 (transparent).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getCategoryBackgroundColor(getRoot().getContext())
                    itemCategoryBackgroundColorGetContext = item.getCategoryBackgroundColor(getRoot().getContext());
                    // read item.categoryText
                    badgeAndroidStringEmptyItemCategoryString = (item.getCategoryText());
                    // read item.getSubtitleText(getRoot().getContext())
                    itemSubtitleTextItemGetSubtitleTextGetContextString = (item.getSubtitleText(getRoot().getContext()));
                    // read item.getCategoryTextColor(getRoot().getContext())
                    badgeAndroidColorBlackColorItemCategoryTextColorItemGetCategoryTextColorGetContext = item.getCategoryTextColor(getRoot().getContext());
                    // read item.getCategoryIcon()
                    itemCategoryIcon = item.getCategoryIcon();
                    // read item.subtitleVisibility
                    itemSubtitleVisibility = item.getSubtitleVisibility();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.getTitleText(getRoot().getContext())
                    itemTitleTextItemGetTitleTextGetContextString = (item.getTitleText(getRoot().getContext()));
                    // read item.getSponsoredBadgeColor(getRoot().getContext())
                    itemGetSponsoredBadgeColorBackgroundGetContextColor = item.getSponsoredBadgeColor(getRoot().getContext());
                    // read item.getSponsoredBadgeTextColor()
                    textView10AndroidColorBlackColorItemGetSponsoredBadgeTextColorAndroidColorBlack = item.getSponsoredBadgeTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, badgeAndroidStringEmptyItemCategoryString);
            // The category text colour is used twice: for the badge text and as the tint of the
            // badge's left icon.
            this.badge.setTextColor(badgeAndroidColorBlackColorItemCategoryTextColorItemGetCategoryTextColorGetContext);
            com.fenritra.drugs.views.AbsNewsItem.setDrawableLeftWithTint(this.badge, itemCategoryIcon, badgeAndroidColorBlackColorItemCategoryTextColorItemGetCategoryTextColorGetContext);
            // The badge background is reloaded from R.drawable.news_item_badge on every pass and
            // handed to AbsNewsItem.setBackgroundColor with the category background colour.
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.badge, AppCompatResources.getDrawable(this.badge.getContext(), R.drawable.news_item_badge), itemCategoryBackgroundColorGetContext);
            RoundedCorners.setRoundedCorners(this.rootLayout, itemRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitleTextItemGetSubtitleTextGetContextString);
            this.subtitle.setVisibility(itemSubtitleVisibility);
            // textView10 takes its text colour from getSponsoredBadgeTextColor, which, unlike the
            // other colour getters, takes no Context.
            this.textView10.setTextColor(textView10AndroidColorBlackColorItemGetSponsoredBadgeTextColorAndroidColorBlack);
            com.fenritra.drugs.views.AbsNewsItem.setSponsoredBadgeDrawable(this.textView10, itemGetSponsoredBadgeColorBackgroundGetContextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleTextItemGetTitleTextGetContextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
