/*
 * Routes clicks on the paywall screen to RestrictionsOfUsePaywallActivity's static handlers,
 * holding only the activity and a fixed id.
 */
package com.fenritra.drugs.activities;

import android.view.View;

// Forwards a click to one of RestrictionsOfUsePaywallActivity's handlers, chosen by id.
public final class RestrictionsOfUsePaywallClickListener implements View.OnClickListener {
    public final int id;
    public final RestrictionsOfUsePaywallActivity activity;

    public RestrictionsOfUsePaywallClickListener(RestrictionsOfUsePaywallActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 goes to onCloseClick, id 1 to onPaywallClick1, and every other id to
        // onPaywallClick2. The clicked view is passed along unchanged.
        switch (id) {
            case 0:
                RestrictionsOfUsePaywallActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                RestrictionsOfUsePaywallActivity.onPaywallClick1(this.activity, view);
                return;
            default:
                RestrictionsOfUsePaywallActivity.onPaywallClick2(this.activity, view);
                return;
        }
    }
}
