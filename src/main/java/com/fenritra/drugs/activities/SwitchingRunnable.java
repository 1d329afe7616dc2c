/*
 * Runs one of two deferred actions chosen by an action code, with an untyped target so that one
 * class can carry different receivers.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.databinding.ActivityPaywallBinding;

public final class SwitchingRunnable implements Runnable {
    public final int action;
    public final Object target;

    public SwitchingRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target is cast per case: code 0 needs an ActivityPaywallBinding and any other code a
        // ToolWebViewActivity, otherwise a ClassCastException is thrown.
        switch (this.action) {
            case 0:
                PaywallActivity.scrollToPlans((ActivityPaywallBinding) this.target);
                return;
            default:
                ToolWebViewActivity$initNetworkCallback$1.reloadUrl((ToolWebViewActivity) this.target);
                return;
        }
    }
}
