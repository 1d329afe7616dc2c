/*
 * Fills the countdown layout from a DiscountCountdownNextView. Days, hours and minutes each get
 * their number as decimal text plus a plural label picked by that number, the offer view gets the
 * message, and the root LinearLayout gets the item's rounded corners. The item is not observed
 * (zero local fields and no updateRegistration), so changes inside an item appear only after
 * setItem or invalidateAll runs again. Dirty bits are 0x1 for setItem and 0x2 for invalidateAll,
 * and executeBindings does the same full refresh for either.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView;

import sections.RoundedCorners;

public class DiscountCountdownNextViewBindingImpl extends DiscountCountdownNextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The grouping layouts and separators have no binding expressions, so they are found by id
        // and placed in slots 8 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daysLL, 8);
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.hoursLL, 10);
        sViewsWithIds.put(R.id.separator2, 11);
        sViewsWithIds.put(R.id.minutesLL, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DiscountCountdownNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 days, 2 daysInfo, 3 hours, 4 hoursInfo, 5 minutes, 6
        // minutesInfo, 7 offer, and 8 to 12 the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiscountCountdownNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the item is held but never watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Only views that received a binding tag have it cleared; the id-mapped views are skipped.
        this.days.setTag(null);
        this.daysInfo.setTag(null);
        this.hours.setTag(null);
        this.hoursInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minutes.setTag(null);
        this.minutesInfo.setTag(null);
        this.offer.setTag(null);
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
        // 51 is the binding id of the item variable
        if (51 == variableId) {
            setItem((DiscountCountdownNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DiscountCountdownNextView Item) {
        // There is no updateRegistration here, so later mutations of Item do not mark anything
        // dirty.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field notice can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        int itemHours = 0;
        int itemMinutes = 0;
        com.fenritra.drugs.views.nextViews.DiscountCountdownNextView item = mItem;
        int itemDays = 0;
        RoundedCorners itemRoundedCorners = null;
        java.lang.String hoursInfoText = null;
        java.lang.String hoursText = null;
        java.lang.String minutesText = null;
        java.lang.String minutesInfoText = null;
        java.lang.String daysInfoText = null;
        java.lang.String daysText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every count stays 0 and message and corners stay null; the
                // labels below are then built for a count of 0.
                if (item != null) {
                    // read item.hours
                    itemHours = item.getHours();
                    // read item.minutes
                    itemMinutes = item.getMinutes();
                    // read item.roundedCorners
                    itemRoundedCorners = item.getRoundedCorners();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.days
                    itemDays = item.getDays();
                }

                // getQuantityString uses the count only to choose the plural form for the current
                // locale, and no format arguments are passed, so the number itself shows only in
                // the separate text built on the next line. Example: itemHours 1 gives "1" in
                // hours and the label form the locale uses for 1 in hoursInfo.
                hoursInfoText = this.hoursInfo.getResources().getQuantityString(R.plurals.countdown_hours, itemHours);
                hoursText = java.lang.Integer.toString(itemHours);
                minutesText = java.lang.Integer.toString(itemMinutes);
                minutesInfoText = this.minutesInfo.getResources().getQuantityString(R.plurals.countdown_minutes, itemMinutes);
                daysInfoText = this.daysInfo.getResources().getQuantityString(R.plurals.countdown_days, itemDays);
                daysText = java.lang.Integer.toString(itemDays);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.days, daysText);
            TextViewBindingAdapter.setText(this.daysInfo, daysInfoText);
            TextViewBindingAdapter.setText(this.hours, hoursText);
            TextViewBindingAdapter.setText(this.hoursInfo, hoursInfoText);
            // The item's rounded-corner setting is applied to the root LinearLayout; a null item
            // passes null.
            RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
            TextViewBindingAdapter.setText(this.minutes, minutesText);
            TextViewBindingAdapter.setText(this.minutesInfo, minutesInfoText);
            // The message goes to offer unchanged, with no plural or number handling.
            TextViewBindingAdapter.setText(this.offer, itemMessage);
        }
    }
}
