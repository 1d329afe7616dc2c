/*
 * Dagger factory that on each get call takes the Application and the RevenueCat Purchases client
 * from its two providers and constructs a new PurchasingRepositoryImpl through newInstance.
 */
package com.fenritra.drugs.data.repository;

import android.app.Application;

import com.revenuecat.purchases.Purchases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchasingRepositoryImpl_Factory implements Factory<PurchasingRepositoryImpl> {
    private final Provider applicationProvider;
    private final Provider purchasesProvider;

    private PurchasingRepositoryImpl_Factory(Provider provider, Provider provider2) {
        this.applicationProvider = provider;
        this.purchasesProvider = provider2;
    }

    public static PurchasingRepositoryImpl_Factory create(Provider provider, Provider provider2) {
        return new PurchasingRepositoryImpl_Factory(provider, provider2);
    }

    public static PurchasingRepositoryImpl newInstance(Application application, Purchases purchases) {
        return new PurchasingRepositoryImpl(application, purchases);
    }

    @Override
    public PurchasingRepositoryImpl get() {
        // Application is resolved before Purchases, matching the constructor's parameter order; a
        // provider that returns another type raises a ClassCastException here.
        return newInstance((Application) this.applicationProvider.get(), (Purchases) this.purchasesProvider.get());
    }
}
