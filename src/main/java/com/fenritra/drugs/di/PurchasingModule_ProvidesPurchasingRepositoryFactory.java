package com.fenritra.drugs.di;

import android.app.Application;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.revenuecat.purchases.Purchases;

import ma.c_2;

/**
 * Supplies a PurchasingRepository from the Application and the RevenueCat Purchases object. The
 * Application is read first because Java evaluates arguments left to right.
 */
public final class PurchasingModule_ProvidesPurchasingRepositoryFactory implements c_2 {
    private final c_2 applicationProvider;
    private final c_2 purchasesProvider;

    private PurchasingModule_ProvidesPurchasingRepositoryFactory(c_2 applicationProvider, c_2 purchasesProvider) {
        this.applicationProvider = applicationProvider;
        this.purchasesProvider = purchasesProvider;
    }

    public static PurchasingModule_ProvidesPurchasingRepositoryFactory create(c_2 applicationProvider, c_2 purchasesProvider) {
        return new PurchasingModule_ProvidesPurchasingRepositoryFactory(applicationProvider, purchasesProvider);
    }

    public static PurchasingRepository providesPurchasingRepository(Application application, Purchases purchases) {
        PurchasingRepository providesPurchasingRepository = PurchasingModule.INSTANCE.providesPurchasingRepository(application, purchases);
        h6.c_2.c(providesPurchasingRepository);
        return providesPurchasingRepository;
    }

    @Override // ma.c_2
    public PurchasingRepository get() {
        // A field holding anything but an Application or Purchases throws ClassCastException at
        // this call, not when the factory is created.
        return providesPurchasingRepository((Application) this.applicationProvider.get(), (Purchases) this.purchasesProvider.get());
    }
}
