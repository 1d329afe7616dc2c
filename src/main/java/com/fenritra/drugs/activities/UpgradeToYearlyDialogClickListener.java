/*
 * A dialog button listener for UpgradeToYearlyPaywallActivity. Kind 0 calls onNoInternetOkClick
 * and any other kind calls onNoInternetSettingsClick; both receive the captured boolean, the
 * activity, the dialog and the clicked button index.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class UpgradeToYearlyDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final UpgradeToYearlyPaywallActivity activity;
    /**
     * Stored once at construction; in the constructor it comes before the activity and the kind.
     */
    public final boolean isYearly;

    public UpgradeToYearlyDialogClickListener(boolean z, UpgradeToYearlyPaywallActivity upgradeToYearlyPaywallActivity, int i) {
        this.kind = i;
        this.isYearly = z;
        this.activity = upgradeToYearlyPaywallActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.isYearly;
        // Any kind other than 0 reaches the settings handler with the same four arguments.
        switch (this.kind) {
            case 0:
                UpgradeToYearlyPaywallActivity.onNoInternetOkClick(z, this.activity, dialogInterface, i);
                return;
            default:
                UpgradeToYearlyPaywallActivity.onNoInternetSettingsClick(z, this.activity, dialogInterface, i);
                return;
        }
    }
}
