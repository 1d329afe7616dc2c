/*
 * A single-argument callback for InteractionsShortcutsPaywallActivity's restore flow. Kind 0
 * forwards a PurchasesError to onRestoreError, and every other kind forwards a CustomerInfo to
 * onRestoreCustomerInfo; the handler's return value is passed back.
 */
package com.fenritra.drugs.activities;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class InteractionsShortcutsPurchaseFunction implements Function1 {

    // Selects which handler to call.
    public final int kind;
    public final InteractionsShortcutsPaywallActivity activity;

    public InteractionsShortcutsPurchaseFunction(InteractionsShortcutsPaywallActivity interactionsShortcutsPaywallActivity, int i) {
        this.kind = i;
        this.activity = interactionsShortcutsPaywallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is chosen by kind, not by the argument's runtime type, so a mismatched argument
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InteractionsShortcutsPaywallActivity$restorePurchase$1.onRestoreError(this.activity, (PurchasesError) obj);
            default:
                return InteractionsShortcutsPaywallActivity$restorePurchase$1.onRestoreCustomerInfo(this.activity, (CustomerInfo) obj);
        }
    }
}
