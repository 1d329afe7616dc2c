/*
 * A single-argument callback for LoginPaywallActivity's restore flow. Kind 0 sends a
 * PurchasesError to onRestoreError, and other kinds send a CustomerInfo to onRestoredCustomerInfo;
 * the handler's return value is the result.
 */
package com.fenritra.drugs.activities;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LoginPaywallPurchaseFunction implements Function1 {

    // Selects which handler to call.
    public final int kind;
    public final LoginPaywallActivity activity;

    public LoginPaywallPurchaseFunction(LoginPaywallActivity loginPaywallActivity, int i) {
        this.kind = i;
        this.activity = loginPaywallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-zero kind given a PurchasesError, or kind 0 given a CustomerInfo, throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return LoginPaywallActivity$restorePurchase$1.onRestoreError(this.activity, (PurchasesError) obj);
            default:
                return LoginPaywallActivity$restorePurchase$1.onRestoredCustomerInfo(this.activity, (CustomerInfo) obj);
        }
    }
}
