/*
 * Kotlin Function2 that takes a PurchasesError and a boxed cancellation flag and forwards both,
 * with the stored callback, to one of two PurchasingRepositoryImpl error handlers chosen by id.
 */
package com.fenritra.drugs.data.repository;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function2;

/* Forwards a purchase error and its cancellation flag to the given callback. */
public final class PurchasingResultFunction implements Function2 {
    public final int id;
    public final Function2 callback;

    public PurchasingResultFunction(Function2 function2, int id) {
        this.id = id;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // id 0 routes to the store-product handler; 1 and any other value route to the package
        // handler. A null flag throws when it is unboxed.
        switch (this.id) {
            case 0:
                return PurchasingRepositoryImpl.forwardStoreProductPurchaseError(this.callback, (PurchasesError) obj, ((Boolean) obj2).booleanValue());
            default:
                return PurchasingRepositoryImpl.forwardPackagePurchaseError(this.callback, (PurchasesError) obj, ((Boolean) obj2).booleanValue());
        }
    }
}
