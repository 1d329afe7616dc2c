/*
 * Builds a PerCountryParallelsInfo for injection by passing a Context and a CountryManager to
 * PerCountryParallelsInfoModule.providePerCountryParallelsModule. The static create method only
 * stores the module and the two providers. Nothing is fetched from them until get() runs. get()
 * then asks each provider for its value and sends both through the static provide method, which
 * callers that already hold the arguments can also call directly.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory implements Factory {
    private final Provider contextProvider;
    private final Provider countryManagerProvider;
    private final PerCountryParallelsInfoModule module;

    /**
     * Argument order matters: the first provider must yield the Context and the second the
     * CountryManager, because get() casts their values in exactly that order.
     */
    private PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(PerCountryParallelsInfoModule perCountryParallelsInfoModule, Provider provider, Provider provider2) {
        this.module = perCountryParallelsInfoModule;
        this.contextProvider = provider;
        this.countryManagerProvider = provider2;
    }

    public static PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory create(PerCountryParallelsInfoModule perCountryParallelsInfoModule, Provider provider, Provider provider2) {
        return new PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(perCountryParallelsInfoModule, provider, provider2);
    }

    public static PerCountryParallelsInfo providePerCountryParallelsModule(PerCountryParallelsInfoModule perCountryParallelsInfoModule, Context context, CountryManager countryManager) {
        PerCountryParallelsInfo info = perCountryParallelsInfoModule.providePerCountryParallelsModule(context, countryManager);
        // The module's result always goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(info);
        return info;
    }

    @Override
    public PerCountryParallelsInfo get() {
        return providePerCountryParallelsModule(this.module, (Context) this.contextProvider.get(), (CountryManager) this.countryManagerProvider.get());
    }
}
