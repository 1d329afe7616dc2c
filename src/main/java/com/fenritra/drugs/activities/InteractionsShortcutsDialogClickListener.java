/*
 * A dialog button listener for InteractionsShortcutsPaywallActivity that calls
 * onNoInternetOkClicked for kind 0 and onNoInternetSettingsClicked otherwise. Both handlers get
 * the boolean captured at construction, the activity, the dialog and the button index.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class InteractionsShortcutsDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final InteractionsShortcutsPaywallActivity activity;
    /**
     * Fixed when the listener is built, so a dialog created before this flag changes keeps passing
     * the old value.
     */
    public final boolean isYearly;

    public InteractionsShortcutsDialogClickListener(boolean z, InteractionsShortcutsPaywallActivity interactionsShortcutsPaywallActivity, int i) {
        this.kind = i;
        this.isYearly = z;
        this.activity = interactionsShortcutsPaywallActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z = this.isYearly;
        // Any kind other than 0 falls through to the settings handler.
        switch (this.kind) {
            case 0:
                InteractionsShortcutsPaywallActivity.onNoInternetOkClicked(z, this.activity, dialogInterface, i);
                return;
            default:
                InteractionsShortcutsPaywallActivity.onNoInternetSettingsClicked(z, this.activity, dialogInterface, i);
                return;
        }
    }
}
