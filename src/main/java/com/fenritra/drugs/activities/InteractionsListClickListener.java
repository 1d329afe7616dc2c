/*
 * A click listener for InteractionsListPaywallActivity that chooses among three handlers by kind:
 * close, start free trial or restore. Each handler receives the activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class InteractionsListClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final InteractionsListPaywallActivity activity;

    public InteractionsListClickListener(InteractionsListPaywallActivity interactionsListPaywallActivity, int i) {
        this.kind = i;
        this.activity = interactionsListPaywallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2, and every other value outside 0 and 1, triggers onRestoreClicked.
        switch (this.kind) {
            case 0:
                InteractionsListPaywallActivity.onCloseClicked(this.activity, view);
                return;
            case 1:
                InteractionsListPaywallActivity.onStartFreeTrialClicked(this.activity, view);
                return;
            default:
                InteractionsListPaywallActivity.onRestoreClicked(this.activity, view);
                return;
        }
    }
}
