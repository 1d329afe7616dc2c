/*
 * A single-argument callback for InteractionsListPaywallActivity's restore flow. Kind 0 treats the
 * argument as a PurchasesError and any other kind as a CustomerInfo; either way the argument goes
 * to its handler with the activity, and the handler's return value becomes the result.
 */
package com.fenritra.drugs.activities;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class InteractionsListPurchaseFunction implements Function1 {

    // Selects which handler to call.
    public final int kind;
    public final InteractionsListPaywallActivity activity;

    public InteractionsListPurchaseFunction(InteractionsListPaywallActivity interactionsListPaywallActivity, int i) {
        this.kind = i;
        this.activity = interactionsListPaywallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An instance handles only the type its kind expects, so a CustomerInfo reaching a kind 0
        // instance throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InteractionsListPaywallActivity$restorePurchase$1.onRestoreErrorReceived(this.activity, (PurchasesError) obj);
            default:
                return InteractionsListPaywallActivity$restorePurchase$1.onRestoreInfoReceived(this.activity, (CustomerInfo) obj);
        }
    }
}
