/*
 * Kotlin Function2 that serves two roles chosen by id: ids 0 and 1 forward a successful store
 * transaction and customer info to PurchasingRepositoryImpl handlers, while id 2 forwards a
 * recomposition call to CollapsibleTextViewKt. The fields receiver, argument and callback are read
 * differently for each id, so each constructor pairs its id with matching field types.
 */
package com.fenritra.drugs.data.repository;

import Z.V0_2;
import Z.l;

import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.CollapsibleTextViewKt;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import kotlin.jvm.functions.Function2;

/* Two-argument function that forwards to a purchase success handler or a composable, chosen by id. */
public final class PurchaseTransactionFunction implements Function2 {
    public final int id;
    public final Object receiver;
    public final Function2 callback;
    public final Object argument;

    public PurchaseTransactionFunction(PurchasingRepositoryImpl purchasingRepositoryImpl, Object obj, Function2 function2, int id) {
        this.id = id;
        this.receiver = purchasingRepositoryImpl;
        this.argument = obj;
        this.callback = function2;
    }

    /**
     * This constructor fixes id at 2 and stores the text as receiver and the V0_2 value as
     * argument, so the default branch can cast them back.
     */
    public PurchaseTransactionFunction(String str, Function2 function2, V0_2 v0) {
        this.id = 2;
        this.receiver = str;
        this.callback = function2;
        this.argument = v0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // With the first constructor, id 0 expects a StoreProduct as argument and id 1 a Package;
        // any other id reaches the default branch, which casts receiver to String and unboxes obj2
        // as an Integer.
        switch (this.id) {
            case 0:
                return PurchasingRepositoryImpl.forwardStoreProductPurchaseSuccess((PurchasingRepositoryImpl) this.receiver, (StoreProduct) this.argument, this.callback, (StoreTransaction) obj, (CustomerInfo) obj2);
            case 1:
                return PurchasingRepositoryImpl.forwardPackagePurchaseSuccess((PurchasingRepositoryImpl) this.receiver, (com.revenuecat.purchases.Package) this.argument, this.callback, (StoreTransaction) obj, (CustomerInfo) obj2);
            default:
                return CollapsibleTextViewKt.recomposeCollapsibleTextView((String) this.receiver, this.callback, (V0_2) this.argument, (l) obj, ((Integer) obj2).intValue());
        }
    }
}
