/*
 * Produces PerCountryRules for injection from a single CountryManager, passed to
 * PerCountryRulesModule.providePerCountryRulesModule. create() stores the module and the provider
 * without resolving anything. Each get() call asks the provider for a CountryManager and delegates
 * to the static method.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryRulesModule_ProvidePerCountryRulesModuleFactory implements Factory {
    private final Provider countryManagerProvider;
    private final PerCountryRulesModule module;

    private PerCountryRulesModule_ProvidePerCountryRulesModuleFactory(PerCountryRulesModule perCountryRulesModule, Provider provider) {
        this.module = perCountryRulesModule;
        this.countryManagerProvider = provider;
    }

    public static PerCountryRulesModule_ProvidePerCountryRulesModuleFactory create(PerCountryRulesModule perCountryRulesModule, Provider provider) {
        return new PerCountryRulesModule_ProvidePerCountryRulesModuleFactory(perCountryRulesModule, provider);
    }

    /**
     * Takes the module explicitly rather than using the stored field, so it works without a
     * factory instance; a null result raises NullPointerException instead of being returned.
     */
    public static PerCountryRules providePerCountryRulesModule(PerCountryRulesModule perCountryRulesModule, CountryManager countryManager) {
        PerCountryRules rules = perCountryRulesModule.providePerCountryRulesModule(countryManager);
        // The module's result always goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(rules);
        return rules;
    }

    @Override
    public PerCountryRules get() {
        return providePerCountryRulesModule(this.module, (CountryManager) this.countryManagerProvider.get());
    }
}
