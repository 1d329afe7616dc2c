package com.fenritra.drugs.newDrugDetails.di;

import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * There is a single dependency. Each get() builds a new PerCountryRules from whatever
 * CountryManager the provider supplies.
 */
public final class PerCountryRulesModule_ProvidePerCountryRulesModuleFactory implements c_2 {
    private final c_2 countryManagerProvider;
    private final PerCountryRulesModule module;

    /**
     * provider must give a CountryManager, or the cast in get() throws ClassCastException.
     */
    private PerCountryRulesModule_ProvidePerCountryRulesModuleFactory(PerCountryRulesModule perCountryRulesModule, c_2 provider) {
        this.module = perCountryRulesModule;
        this.countryManagerProvider = provider;
    }

    public static PerCountryRulesModule_ProvidePerCountryRulesModuleFactory create(PerCountryRulesModule perCountryRulesModule, c_2 provider) {
        return new PerCountryRulesModule_ProvidePerCountryRulesModuleFactory(perCountryRulesModule, provider);
    }

    public static PerCountryRules providePerCountryRulesModule(PerCountryRulesModule perCountryRulesModule, CountryManager countryManager) {
        PerCountryRules rules = perCountryRulesModule.providePerCountryRulesModule(countryManager);
        // The module's result always goes through h6.c_2.c before it is returned.
        h6.c_2.c(rules);
        return rules;
    }

    @Override
    public PerCountryRules get() {
        return providePerCountryRulesModule(this.module, (CountryManager) this.countryManagerProvider.get());
    }
}
