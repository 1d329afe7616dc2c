/*
 * Binds a PaywallBenefitNextView item onto the paywall benefit row. The title and subtitle come
 * from string resources, and the row also shows a promo badge, a tinted basic icon and rounded
 * corners on the root. setItem registers the item as observable field 0, so a change notification
 * from the item with field id 0 sets bit 0x1 and triggers a rebind without another setItem call.
 * executeBindings clears the pending bits under the lock and reads the item once when bit 0x1 or
 * 0x2 is set. It applies constant backgrounds to the badge and pro icon only when bit 0x2 is set.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

public class PaywallBenefitNextViewBindingImpl extends PaywallBenefitNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content and endIcons have ids but no bindings. They take slots 6 and 7, after the bound
        // views in slots 0 to 5.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.endIcons, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaywallBenefitNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 title, 2 subtitle, 3 badge, 4 basic, 5 pro, 6 content, 7 endIcons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaywallBenefitNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single registration slot that setItem uses for the
        // item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.badge.setTag(null);
        this.basic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pro.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass both reads the item and
        // applies the constant badge and pro backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that triggers the constant backgrounds. setItem on its own
                // (0x1) does not reapply them.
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
        // 51 is the only id accepted here, and it routes to setItem. Other ids return false.
        if (51 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.PaywallBenefitNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.PaywallBenefitNextView Item) {
        // Registers the new item in slot 0 so its changes reach onFieldChange. Passing null
        // removes the registration of the previous item.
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
        // Slot 0 is the only registered field; every other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.PaywallBenefitNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.PaywallBenefitNextView Item, int fieldId) {
        // Only field id 0 marks the item dirty. Other ids return false, so no rebind is scheduled
        // for them.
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
        // Copies and clears the flags under one lock, so bits set during this pass start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sections.RoundedCorners itemRoundedCorners = null;
        int itemDescriptionRes = 0;
        int itemPromoVisibility = 0;
        com.fenritra.drugs.app.UiText itemPromo = null;
        // A single read of mItem keeps this whole pass on one item.
        com.fenritra.drugs.views.nextViews.PaywallBenefitNextView item = mItem;
        int itemBasicIconColor = 0;
        int itemTitleRes = 0;
        android.graphics.drawable.Drawable itemBasicIconAndroidGraphicsDrawableDrawable = null;

        // Badge visibility follows promo: a non-null promo gives VISIBLE and a null promo gives
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // getBasicIcon and getBasicIconColor take the root's Context, so the drawable and
                // color are resolved on every pass. With a null item, the icon and promo stay null
                // and the color and resource ids stay 0.
                if (item != null) {
                    // read item.getBasicIcon(getRoot().getContext())
                    itemBasicIconAndroidGraphicsDrawableDrawable = item.getBasicIcon(getRoot().getContext());
                    // read item.descriptionRes
                    itemDescriptionRes = item.getDescriptionRes();
                    // read item.getBasicIconColor(getRoot().getContext())
                    itemBasicIconColor = item.getBasicIconColor(getRoot().getContext());
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.promo
                    itemPromo = item.getPromo();
                    // read item.titleRes
                    itemTitleRes = item.getTitleRes();
                }


                // read (item.promo) != (null)
                boolean itemPromoJavaLangObjectNull = (itemPromo) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPromoJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.promo) != (null) ? View.VISIBLE : View.GONE
                itemPromoVisibility = (itemPromoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The badge text and its visibility both come from the same promo value.
            com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.badge, itemPromo);
            this.badge.setVisibility(itemPromoVisibility);
            // AbsNewsItem.setBackgroundColor receives the drawable and color that were read from
            // the item for the basic icon.
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.basic, itemBasicIconAndroidGraphicsDrawableDrawable, itemBasicIconColor);
            // Unlike the parallels row, the corner call gets the paywall_view_background color,
            // resolved from the root view.
            sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.paywall_view_background));
            // title and subtitle receive string resource ids, so TextView.setText(int) looks them
            // up as resources.
            this.subtitle.setText(itemDescriptionRes);
            this.title.setText(itemTitleRes);
        }
        // Runs only after invalidateAll, including the call from the constructor, because setItem
        // sets only 0x1. These visuals use fixed resources and do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both views use pro_green. The badge drawable is news_item_badge and the pro icon
            // drawable is ic_paywall_basic_benefits.
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.badge, androidx.appcompat.content.res.AppCompatResources.getDrawable(badge.getContext(),  R.drawable.news_item_badge), getColorFromResource(this.badge, R.color.pro_green));
            com.fenritra.drugs.views.AbsNewsItem.setBackgroundColor(this.pro, androidx.appcompat.content.res.AppCompatResources.getDrawable(pro.getContext(),  R.drawable.ic_paywall_basic_benefits), getColorFromResource(this.pro, R.color.pro_green));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.promo != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.promo != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
