/*
 * Supplies the PurchasingRepository that PurchasingModule builds from the Application and a
 * RevenueCat Purchases object. get() reads both providers on each call, casts them and passes them
 * to the static method. That method calls PurchasingModule.INSTANCE and throws if the result is
 * null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.revenuecat.purchases.Purchases;

public final class PurchasingModule_ProvidesPurchasingRepositoryFactory implements Factory {
    private final Provider applicationProvider;
    private final Provider purchasesProvider;

    /**
     * Both parameters are raw Provider, so the application must come first and purchases second in
     * create, this constructor and get(). A swap still compiles and fails only at the cast.
     */
    private PurchasingModule_ProvidesPurchasingRepositoryFactory(Provider applicationProvider, Provider purchasesProvider) {
        this.applicationProvider = applicationProvider;
        this.purchasesProvider = purchasesProvider;
    }

    public static PurchasingModule_ProvidesPurchasingRepositoryFactory create(Provider applicationProvider, Provider purchasesProvider) {
        return new PurchasingModule_ProvidesPurchasingRepositoryFactory(applicationProvider, purchasesProvider);
    }

    public static PurchasingRepository providesPurchasingRepository(Application application, Purchases purchases) {
        PurchasingRepository providesPurchasingRepository = PurchasingModule.INSTANCE.providesPurchasingRepository(application, purchases);
        Preconditions.checkNotNullFromProvides(providesPurchasingRepository);
        return providesPurchasingRepository;
    }

    @Override // dagger.internal.Factory
    public PurchasingRepository get() {
        return providesPurchasingRepository((Application) this.applicationProvider.get(), (Purchases) this.purchasesProvider.get());
    }
}
