/*
 * Builds a PerCountrySmpcInfo for injection from a Context, a CountryManager and a
 * ConfigCatWrapper, handed to PerCountrySmpcInfoModule.providePerCountrySmpcModule. create() only
 * captures the module and three providers. Each get() call asks all three providers for values,
 * casts them to their expected types and passes them through the static method. That method can
 * also be used directly by callers holding the three arguments.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory implements Factory {
    private final Provider configCatWrapperProvider;
    private final Provider contextProvider;
    private final Provider countryManagerProvider;
    private final PerCountrySmpcInfoModule module;

    /**
     * The fields are declared in a different order from the parameters. What counts is the
     * parameter order: Context first, then CountryManager, then ConfigCatWrapper, which is how
     * get() casts them.
     */
    private PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(PerCountrySmpcInfoModule perCountrySmpcInfoModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = perCountrySmpcInfoModule;
        this.contextProvider = provider;
        this.countryManagerProvider = provider2;
        this.configCatWrapperProvider = provider3;
    }

    public static PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory create(PerCountrySmpcInfoModule perCountrySmpcInfoModule, Provider provider, Provider provider2, Provider provider3) {
        return new PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(perCountrySmpcInfoModule, provider, provider2, provider3);
    }

    public static PerCountrySmpcInfo providePerCountrySmpcModule(PerCountrySmpcInfoModule perCountrySmpcInfoModule, Context context, CountryManager countryManager, ConfigCatWrapper configCatWrapper) {
        PerCountrySmpcInfo info = perCountrySmpcInfoModule.providePerCountrySmpcModule(context, countryManager, configCatWrapper);
        // The module's result always goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(info);
        return info;
    }

    @Override
    public PerCountrySmpcInfo get() {
        return providePerCountrySmpcModule(this.module, (Context) this.contextProvider.get(), (CountryManager) this.countryManagerProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
