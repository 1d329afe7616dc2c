package com.fenritra.drugs.newDrugDetails.di;

import android.content.Context;

import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo;
import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * Each get() asks the module for a new PerCountryParallelsInfo from the current Context and
 * CountryManager.
 */
public final class PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 countryManagerProvider;
    private final PerCountryParallelsInfoModule module;

    /**
     * The providers are matched by position. provider must give the Context and provider2 the
     * CountryManager, or the casts in get() throw ClassCastException.
     */
    private PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(PerCountryParallelsInfoModule perCountryParallelsInfoModule, c_2 provider, c_2 provider2) {
        this.module = perCountryParallelsInfoModule;
        this.contextProvider = provider;
        this.countryManagerProvider = provider2;
    }

    public static PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory create(PerCountryParallelsInfoModule perCountryParallelsInfoModule, c_2 provider, c_2 provider2) {
        return new PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(perCountryParallelsInfoModule, provider, provider2);
    }

    public static PerCountryParallelsInfo providePerCountryParallelsModule(PerCountryParallelsInfoModule perCountryParallelsInfoModule, Context context, CountryManager countryManager) {
        PerCountryParallelsInfo info = perCountryParallelsInfoModule.providePerCountryParallelsModule(context, countryManager);
        // The module's result always goes through h6.c_2.c before it is returned.
        h6.c_2.c(info);
        return info;
    }

    @Override
    public PerCountryParallelsInfo get() {
        return providePerCountryParallelsModule(this.module, (Context) this.contextProvider.get(), (CountryManager) this.countryManagerProvider.get());
    }
}
