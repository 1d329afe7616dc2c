package com.fenritra.drugs.data.repository;

import android.app.Application;

import com.revenuecat.purchases.Purchases;

import ma.c_2;

public final class PurchasingRepositoryImpl_Factory implements c_2 {
    private final c_2 applicationProvider;
    private final c_2 purchasesProvider;

    /**
     * The Application comes first, then the Purchases instance, and create keeps this order.
     */
    private PurchasingRepositoryImpl_Factory(c_2 provider, c_2 provider2) {
        this.applicationProvider = provider;
        this.purchasesProvider = provider2;
    }

    public static PurchasingRepositoryImpl_Factory create(c_2 provider, c_2 provider2) {
        return new PurchasingRepositoryImpl_Factory(provider, provider2);
    }

    public static PurchasingRepositoryImpl newInstance(Application application, Purchases purchases) {
        return new PurchasingRepositoryImpl(application, purchases);
    }

    /**
     * Builds a new PurchasingRepositoryImpl per call, each given the Purchases object the
     * dependency yields at that time.
     */
    @Override
    public PurchasingRepositoryImpl get() {
        return newInstance((Application) this.applicationProvider.get(), (Purchases) this.purchasesProvider.get());
    }
}
