/*
 * A dialog button listener for InteractionsListPaywallActivity; kind picks onNoInternetOkClicked
 * or onNoInternetSettingsClicked. Both handlers receive the captured boolean, the activity, the
 * dialog and the clicked button index, so the dialog's outcome can depend on the flag chosen when
 * the listener was built.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class InteractionsListDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final InteractionsListPaywallActivity activity;
    /**
     * Set once at construction and passed unchanged to whichever handler runs. In the constructor
     * this boolean comes first, before the activity and the kind.
     */
    public final boolean isYearly;

    public InteractionsListDialogClickListener(boolean z, InteractionsListPaywallActivity interactionsListPaywallActivity, int i) {
        this.kind = i;
        this.isYearly = z;
        this.activity = interactionsListPaywallActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.isYearly;
        switch (this.kind) {
            case 0:
                InteractionsListPaywallActivity.onNoInternetOkClicked(z, this.activity, dialogInterface, i);
                return;
            default:
                InteractionsListPaywallActivity.onNoInternetSettingsClicked(z, this.activity, dialogInterface, i);
                return;
        }
    }
}
