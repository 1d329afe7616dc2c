/*
 * Builds a PerCountryRestrictionsOfUseInfo for injection by handing a Context and a CountryManager
 * to PerCountryRestrictionsOfUseModule.providePerCountryRestrictionsOfUseInfoModule. create() only
 * records the module and two providers. get() resolves both providers on every call and routes the
 * values through the static method. Code that already has the Context and CountryManager can call
 * that static method itself, skipping the providers.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory implements Factory {
    private final Provider contextProvider;
    private final Provider countryManagerProvider;
    private final PerCountryRestrictionsOfUseModule module;

    /**
     * The first provider is read as the Context and the second as the CountryManager, so swapping
     * them at the call site would fail with a ClassCastException inside get().
     */
    private PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule, Provider provider, Provider provider2) {
        this.module = perCountryRestrictionsOfUseModule;
        this.contextProvider = provider;
        this.countryManagerProvider = provider2;
    }

    public static PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory create(PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule, Provider provider, Provider provider2) {
        return new PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(perCountryRestrictionsOfUseModule, provider, provider2);
    }

    public static PerCountryRestrictionsOfUseInfo providePerCountryRestrictionsOfUseInfoModule(PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule, Context context, CountryManager countryManager) {
        PerCountryRestrictionsOfUseInfo info = perCountryRestrictionsOfUseModule.providePerCountryRestrictionsOfUseInfoModule(context, countryManager);
        // The module's result always goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(info);
        return info;
    }

    @Override
    public PerCountryRestrictionsOfUseInfo get() {
        // A null from the module makes the static method throw NullPointerException, so get()
        // never hands null to the caller.
        return providePerCountryRestrictionsOfUseInfoModule(this.module, (Context) this.contextProvider.get(), (CountryManager) this.countryManagerProvider.get());
    }
}
