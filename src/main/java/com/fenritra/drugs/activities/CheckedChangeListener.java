/*
 * Forwards a compound button's checked-state change, together with the button and the new state,
 * to one of two handlers. Both stored fields are untyped, so their meaning depends on kind. For
 * kind 0 they are a DataCollectionActivity and an l8.o_2; for any other kind they are a d8.h_2 and
 * a ManageSubscriptionAdapter.OnManageSubscriptionClick.
 */
package com.fenritra.drugs.activities;

import android.widget.CompoundButton;

import com.fenritra.drugs.views.adapters.ManageSubscriptionAdapter;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which handler to call.
    public final int kind;
    public final Object activity;
    /**
     * Whatever the field names suggest, for non-zero kinds this holds the click callback, and the
     * activity field holds a d8.h_2.
     */
    public final Object adapter;

    public CheckedChangeListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.activity = obj;
        this.adapter = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                DataCollectionActivity.onSwitchCheckedChanged((DataCollectionActivity) this.activity, (l8.o_2) this.adapter, buttonView, isChecked);
                return;
            default:
                ManageSubscriptionAdapter.onToggledCheckChanged((d8.h_2) this.activity, (ManageSubscriptionAdapter.OnManageSubscriptionClick) this.adapter, buttonView, isChecked);
                return;
        }
    }
}
