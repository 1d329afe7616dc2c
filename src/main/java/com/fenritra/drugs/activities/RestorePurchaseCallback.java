/*
 * Adapts the two outcomes of a RevenueCat purchase restore, a PurchasesError or a CustomerInfo, to
 * one Kotlin Function1 class bound to a RestrictionsOfUsePaywallActivity.
 */
package com.fenritra.drugs.activities;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

// Forwards the restore result to the error or success callback, chosen by id.
public final class RestorePurchaseCallback implements Function1 {
    public final int id;
    public final RestrictionsOfUsePaywallActivity activity;

    public RestorePurchaseCallback(RestrictionsOfUsePaywallActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 must be used for the error path and any other id for the success path. Each branch
        // casts the argument to PurchasesError or CustomerInfo respectively, so a swapped id
        // throws ClassCastException.
        switch (id) {
            case 0:
                return RestrictionsOfUsePaywallActivity$restorePurchase$1.onRestoreError(this.activity, (PurchasesError) obj);
            default:
                return RestrictionsOfUsePaywallActivity$restorePurchase$1.onRestoreSuccess(this.activity, (CustomerInfo) obj);
        }
    }
}
