/*
 * Routes a dialog button press on the paywall screen to one of two
 * RestrictionsOfUsePaywallActivity handlers. Along with the activity, it carries a boolean
 * captured at construction.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

// Forwards a dialog button click to one of RestrictionsOfUsePaywallActivity's handlers, chosen by id.
public final class RestrictionsOfUsePaywallDialogListener implements DialogInterface.OnClickListener {
    public final int id;
    /**
     * Captured once and passed unchanged as the first argument to whichever handler runs. The
     * listener never reads it itself.
     */
    public final boolean flag;
    public final RestrictionsOfUsePaywallActivity activity;

    public RestrictionsOfUsePaywallDialogListener(boolean flag, RestrictionsOfUsePaywallActivity activity, int id) {
        this.id = id;
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 reaches onNoInternetOkClick and any other id onErrorOkClick. Both receive the flag,
        // the activity, the dialog and the pressed button index as given.
        switch (id) {
            case 0:
                RestrictionsOfUsePaywallActivity.onNoInternetOkClick(this.flag, this.activity, dialogInterface, i);
                return;
            default:
                RestrictionsOfUsePaywallActivity.onErrorOkClick(this.flag, this.activity, dialogInterface, i);
                return;
        }
    }
}
