package com.fenritra.drugs.newDrugDetails.di;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo;
import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * Each get() asks the module for a new PerCountryRestrictionsOfUseInfo from the current Context
 * and CountryManager.
 */
public final class PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 countryManagerProvider;
    private final PerCountryRestrictionsOfUseModule module;

    /**
     * The providers are matched by position. provider must give the Context and provider2 the
     * CountryManager. The field declarations list them in another order, but get() casts them in
     * this order.
     */
    private PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule, c_2 provider, c_2 provider2) {
        this.module = perCountryRestrictionsOfUseModule;
        this.contextProvider = provider;
        this.countryManagerProvider = provider2;
    }

    public static PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory create(PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule, c_2 provider, c_2 provider2) {
        return new PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory(perCountryRestrictionsOfUseModule, provider, provider2);
    }

    public static PerCountryRestrictionsOfUseInfo providePerCountryRestrictionsOfUseInfoModule(PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule, Context context, CountryManager countryManager) {
        PerCountryRestrictionsOfUseInfo info = perCountryRestrictionsOfUseModule.providePerCountryRestrictionsOfUseInfoModule(context, countryManager);
        // The module's result always goes through h6.c_2.c before it is returned.
        h6.c_2.c(info);
        return info;
    }

    @Override
    public PerCountryRestrictionsOfUseInfo get() {
        return providePerCountryRestrictionsOfUseInfoModule(this.module, (Context) this.contextProvider.get(), (CountryManager) this.countryManagerProvider.get());
    }
}
