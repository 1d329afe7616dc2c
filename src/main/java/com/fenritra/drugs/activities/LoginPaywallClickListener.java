/*
 * A click listener for LoginPaywallActivity that runs the skip, start trial or restore purchase
 * handler according to kind. Each handler receives the activity and the clicked view.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class LoginPaywallClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final LoginPaywallActivity activity;

    public LoginPaywallClickListener(LoginPaywallActivity loginPaywallActivity, int i) {
        this.kind = i;
        this.activity = loginPaywallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 and any value outside 0 and 1 run onRestorePurchaseClick.
        switch (this.kind) {
            case 0:
                LoginPaywallActivity.onSkipClick(this.activity, view);
                return;
            case 1:
                LoginPaywallActivity.onStartTrialClick(this.activity, view);
                return;
            default:
                LoginPaywallActivity.onRestorePurchaseClick(this.activity, view);
                return;
        }
    }
}
