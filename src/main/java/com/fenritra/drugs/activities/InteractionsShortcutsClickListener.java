/*
 * A click listener for InteractionsShortcutsPaywallActivity that picks the close, start free trial
 * or restore handler by kind. Each handler receives the stored activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class InteractionsShortcutsClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final InteractionsShortcutsPaywallActivity activity;

    public InteractionsShortcutsClickListener(InteractionsShortcutsPaywallActivity interactionsShortcutsPaywallActivity, int i) {
        this.kind = i;
        this.activity = interactionsShortcutsPaywallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 and any value outside 0 and 1 both run onRestoreButtonClicked, so only 0 and 1
        // need exact values.
        switch (this.kind) {
            case 0:
                InteractionsShortcutsPaywallActivity.onCloseButtonClicked(this.activity, view);
                return;
            case 1:
                InteractionsShortcutsPaywallActivity.onStartFreeTrialClicked(this.activity, view);
                return;
            default:
                InteractionsShortcutsPaywallActivity.onRestoreButtonClicked(this.activity, view);
                return;
        }
    }
}
