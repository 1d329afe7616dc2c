/*
 * Routes a click to one of five PaywallActivity static handlers, chosen by the action code fixed
 * at construction, so one listener class can serve several buttons.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class PaywallClickListener implements View.OnClickListener {
    public final int action;
    public final PaywallActivity activity;

    public PaywallClickListener(PaywallActivity paywallActivity, int i) {
        this.action = i;
        this.activity = paywallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 pick the skip, restore, terms and privacy handlers; any other value, not
        // just 4, falls through to the continue handler.
        switch (this.action) {
            case 0:
                PaywallActivity.onSkipClicked(this.activity, view);
                return;
            case 1:
                PaywallActivity.onRestorePurchaseClicked(this.activity, view);
                return;
            case 2:
                PaywallActivity.openTermsAndConditions(this.activity, view);
                return;
            case 3:
                PaywallActivity.openPrivacyPolicy(this.activity, view);
                return;
            default:
                PaywallActivity.onContinueClicked(this.activity, view);
                return;
        }
    }
}
