/*
 * A click listener for UpgradeToYearlyPaywallActivity that calls onCloseButtonClick for kind 0 and
 * onUpgradeButtonClick for any other kind, passing the activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class UpgradeToYearlyClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final UpgradeToYearlyPaywallActivity activity;

    public UpgradeToYearlyClickListener(UpgradeToYearlyPaywallActivity upgradeToYearlyPaywallActivity, int i) {
        this.kind = i;
        this.activity = upgradeToYearlyPaywallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every non-zero kind, not only 1, triggers the upgrade handler.
        switch (kind) {
            case 0:
                UpgradeToYearlyPaywallActivity.onCloseButtonClick(activity, view);
                return;
            default:
                UpgradeToYearlyPaywallActivity.onUpgradeButtonClick(activity, view);
                return;
        }
    }
}
