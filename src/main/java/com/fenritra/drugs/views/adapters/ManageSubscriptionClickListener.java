/*
 * Forwards clicks from a subscription-management row, with the listener and the row's
 * BindingViewHolder, to a ManageSubscriptionAdapter helper: kind 0 goes to the manage-subscription
 * item handler, and any other kind goes to the upgrade-to-yearly handler.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

import sections.BindingViewHolder;

public final class ManageSubscriptionClickListener implements View.OnClickListener {
    public final ManageSubscriptionAdapter.OnManageSubscriptionClick listener;
    public final BindingViewHolder item;
    public final int kind;

    public ManageSubscriptionClickListener(ManageSubscriptionAdapter.OnManageSubscriptionClick listener, BindingViewHolder item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: 
                ManageSubscriptionAdapter$manageSubscriptionClick$1.onManageSubscriptionItemClick(listener, item, it);
                break;
            // Every kind besides 0 is treated as an upgrade click.
            default: 
                ManageSubscriptionAdapter$upgradeToYearlySubscription$1.onUpgradeSubscriptionClick(listener, item, it);
                break;
        }
    }
}
