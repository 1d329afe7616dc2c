/*
 * Binds a SubscriptionNextView item to a MaterialCardView holding a selection icon, a badge, a
 * title, a subtitle and a second label, refreshing each view only for the changes that affect it.
 * setItem and onFieldChange set separate dirty bits: 0x1 for a new item or a whole-item
 * notification, 0x2 for item property 93 and 0x4 for property 83. invalidateAll sets 0x8.
 * executeBindings takes a snapshot of the bits and reads only the item values whose mask is hit.
 * It then applies stroke width on 0xb, the selection icon on 0xd, texts and label visibility on
 * 0x9, and the two fixed badge backgrounds only on 0x8.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class SubscriptionNextViewBindingImpl extends SubscriptionNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SubscriptionNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: card root at 0, then selection icon 1, badge 2, textView10 3, title 4 and
        // subtitle 5; the superclass call reorders them into its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubscriptionNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.badge.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectableIcon.setTag(null);
        this.subtitle.setTag(null);
        this.textView10.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that repaints the fixed badge backgrounds, so those are
                // drawn on the first bind and after invalidateAll, but not on item changes.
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
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.SubscriptionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SubscriptionNextView Item) {
        // Registering before storing means notifications from the new item reach onChangeItem and
        // map to bits 0x1, 0x2 or 0x4.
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
                return onChangeItem((com.fenritra.drugs.views.nextViews.SubscriptionNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.SubscriptionNextView Item, int fieldId) {
        // Field id 0 marks the whole item dirty, the same as replacing it with setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so bits set during this pass trigger a
            // later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.SubscriptionNextView item = mItem;
        int selectableIconGetSelectionIcon = 0;
        java.lang.String descriptionItemGetDescriptionContext = null;
        Spanned titleItemGetTitleContext = null;
        int strokeWidth = 0;
        int trialLabel = 0;
        int restIntrialLabelViewVISIBLEViewGONE1 = 0;
        boolean itemIsYearlyPlan = false;

        // 0xf is the union of all four input bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a property 93 notification leaves dirtyFlags at 0x2; 0x2 & 0xb is nonzero,
            // so stroke width is read again, while 0x2 & 0xd and 0x2 & 0x9 are zero, so only
            // setStrokeWidth runs below.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.getStrokeWidth()
                        strokeWidth = item.getStrokeWidth();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.getSelectionIcon()
                        selectableIconGetSelectionIcon = item.getSelectionIcon();
                    }
            }
            // Title, description, plan type and the yearly flag depend only on the whole item, so
            // a property 93 or 83 notification does not refresh them.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.getDescription(getRoot().getContext())
                        descriptionItemGetDescriptionContext = item.getDescription(getRoot().getContext());
                        // read item.getTitle(getRoot().getContext())
                        titleItemGetTitleContext = item.getTitle(getRoot().getContext());
                        // read item.getPlanType()
                        trialLabel = item.getPlanType();
                        // read item.isYearlyPlan()
                        itemIsYearlyPlan = item.isYearlyPlan();
                    }


                    // read item.isYearlyPlan() ? View.VISIBLE : View.GONE
                    restIntrialLabelViewVISIBLEViewGONE1 = (itemIsYearlyPlan) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Records the isYearlyPlan branch only in the local snapshot as 0x20 or 0x10; the
                // label visibility computed just above is VISIBLE for a yearly plan and GONE
                // otherwise, including when item is null.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsYearlyPlan) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // The plan type goes through the int overload of setText, so it is used as a
                // string resource id.
                this.badge.setText(trialLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, descriptionItemGetDescriptionContext);
                this.textView10.setVisibility(restIntrialLabelViewVISIBLEViewGONE1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItemGetTitleContext);
        }
        // Both backgrounds use fixed drawables and colours and depend on no item value, so they
        // are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.badge, AppCompatResources.getDrawable(this.badge.getContext(), R.drawable.news_item_badge),
                    ViewDataBinding.getColorFromResource(this.badge, R.color.pro_green));
                com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.textView10, AppCompatResources.getDrawable(this.textView10.getContext(), R.drawable.paywall_badge),
                    ViewDataBinding.getColorFromResource(this.textView10, R.color.problem_orange));
        }
        if ((dirtyFlags & 0xbL) != 0) {

        		// With a null item the stroke width is set to 0.
        		this.mboundView0.setStrokeWidth(strokeWidth);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The icon id goes through the app's setBackgroundRes adapter; with a null item it
                // receives 0.
                com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.selectableIcon, selectableIconGetSelectionIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item property 93
        flag 2 (0x4L): item property 83
        flag 3 (0x8L): null
        flag 4 (0x10L): !item.isYearlyPlan()
        flag 5 (0x20L): item.isYearlyPlan()
    flag mapping end*/
}
