/*
 * Binds a SubscriptionInfoNextView item to a LinearLayout that holds a badge and a subtitle
 * TextView, and follows changes inside the item. setItem registers the item as observable local
 * field 0, stores it and sets dirty bit 0x1. Later notifications from the item reach
 * onFieldChange, which sets the same bit, so a replaced item and an updated item rebind the same
 * way. executeBindings takes a snapshot of the bits, clears them and, under mask 0x3, sets the
 * badge from a string resource id, applies rounded corners with no colour and sets the
 * renewal-date subtitle.
 */
package com.fenritra.drugs.databinding;

import sections.RoundedCorners;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionInfoNextViewBindingImpl extends SubscriptionInfoNextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all three views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SubscriptionInfoNextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, badge at 1, subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionInfoNextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass fills all views even with
                // no item set.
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
            setItem((com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView Item) {
        // Registers the new item in observable slot 0 before storing it, so its later property
        // notifications arrive in onFieldChange.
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
        // Slot 0 is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView Item, int fieldId) {
        // Only field id 0 dirties the binding; any other property id returns false, and returning
        // true is what lets the caller request a rebind.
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
        com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView item = mItem;
        int itemGetPlanType = 0;
        sections.RoundedCorners itemGetRoundedCorners = null;
        java.lang.String itemGetRenewalDateGetRootContext = null;

        // A new or changed item (0x1) and full invalidation (0x2) both fall within mask 0x3, and
        // all three values are read together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, plan type stays 0, corners stay null and the subtitle text
                // stays null.
                if (item != null) {
                    // read item.getPlanType()
                    itemGetPlanType = item.getPlanType();
                    // read item.getRoundedCorners()
                    itemGetRoundedCorners = item.getRoundedCorners();
                    // read item.getRenewalDate(getRoot().getContext())
                    itemGetRenewalDateGetRootContext = item.getRenewalDate(getRoot().getContext());
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats the plan type as a string resource id, not as a
            // number to print.
            this.badge.setText(itemGetPlanType);
            // Unlike the newsfeed card binding, no colour is passed along with the corners.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemGetRoundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemGetRenewalDateGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
