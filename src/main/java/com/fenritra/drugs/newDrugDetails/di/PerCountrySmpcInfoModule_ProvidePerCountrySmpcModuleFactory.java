package com.fenritra.drugs.newDrugDetails.di;

import android.content.Context;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo;
import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * This is the only per-country factory here that also needs a ConfigCatWrapper. All three
 * providers are read again on every get().
 */
public final class PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory implements c_2 {
    private final c_2 configCatWrapperProvider;
    private final c_2 contextProvider;
    private final c_2 countryManagerProvider;
    private final PerCountrySmpcInfoModule module;

    /**
     * The order is Context, then CountryManager, then ConfigCatWrapper. The fields are declared
     * alphabetically, so always match by constructor position, not by field order.
     */
    private PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(PerCountrySmpcInfoModule perCountrySmpcInfoModule, c_2 provider, c_2 provider2, c_2 provider3) {
        this.module = perCountrySmpcInfoModule;
        this.contextProvider = provider;
        this.countryManagerProvider = provider2;
        this.configCatWrapperProvider = provider3;
    }

    public static PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory create(PerCountrySmpcInfoModule perCountrySmpcInfoModule, c_2 provider, c_2 provider2, c_2 provider3) {
        return new PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(perCountrySmpcInfoModule, provider, provider2, provider3);
    }

    public static PerCountrySmpcInfo providePerCountrySmpcModule(PerCountrySmpcInfoModule perCountrySmpcInfoModule, Context context, CountryManager countryManager, ConfigCatWrapper configCatWrapper) {
        PerCountrySmpcInfo info = perCountrySmpcInfoModule.providePerCountrySmpcModule(context, countryManager, configCatWrapper);
        // The module's result always goes through h6.c_2.c before it is returned.
        h6.c_2.c(info);
        return info;
    }

    @Override
    public PerCountrySmpcInfo get() {
        return providePerCountrySmpcModule(this.module, (Context) this.contextProvider.get(), (CountryManager) this.countryManagerProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
