/*
 * Adapts a Kotlin one-argument callback to PaywallActivity code, with the action code deciding
 * both which handler runs and what type the argument must have.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PaywallResultFunction implements Function1 {
    public final int action;
    public final PaywallActivity activity;

    public PaywallResultFunction(PaywallActivity paywallActivity, int i) {
        this.action = i;
        this.activity = paywallActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 expects a PurchasesError, case 1 a CustomerInfo, and every other code a
        // DialogInterface; any other argument type for the chosen code throws ClassCastException.
        // The handler's return value is passed back unchanged as the callback's result.
        switch (this.action) {
            case 0:
                PurchasesError purchasesError = (PurchasesError) obj;
                return PaywallActivity$restorePurchase$1.onPurchasesError(this.activity, purchasesError);
            case 1:
                CustomerInfo customerInfo = (CustomerInfo) obj;
                return PaywallActivity$restorePurchase$1.onCustomerInfoReceived(this.activity, customerInfo);
            default:
                return PaywallActivity.dismissDialogAndRestorePurchase(this.activity, (DialogInterface) obj);
        }
    }
}
