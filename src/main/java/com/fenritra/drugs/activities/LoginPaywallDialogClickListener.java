/*
 * A dialog button listener for LoginPaywallActivity that calls onNoInternetOkClick for kind 0 and
 * onNoInternetSettingsClick for any other kind. Both handlers get the captured boolean, the
 * activity, the dialog and the button index.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class LoginPaywallDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final LoginPaywallActivity activity;
    /**
     * Captured at construction and passed as the first argument to either handler.
     */
    public final boolean isYearly;

    public LoginPaywallDialogClickListener(boolean z, LoginPaywallActivity loginPaywallActivity, int i) {
        this.kind = i;
        this.isYearly = z;
        this.activity = loginPaywallActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.isYearly;
        switch (this.kind) {
            case 0:
                LoginPaywallActivity.onNoInternetOkClick(z, this.activity, dialogInterface, i);
                return;
            default:
                LoginPaywallActivity.onNoInternetSettingsClick(z, this.activity, dialogInterface, i);
                return;
        }
    }
}
