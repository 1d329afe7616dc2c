/*
 * Supplies PerCountryRules to the singleton component by wrapping the injected CountryManager in
 * PerCountryRulesImpl.
 */
package com.fenritra.drugs.newDrugDetails.di

import com.fenritra.drugs.newDrugDetails.PerCountryRules
import com.fenritra.drugs.newDrugDetails.PerCountryRulesImpl
import com.fenritra.drugs.utils.CountryManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class PerCountryRulesModule {
    /**
     * This binding is unscoped, so each injection point gets its own instance.
     */
    @Provides
    fun providePerCountryRulesModule(countryManager: CountryManager): PerCountryRules =
        PerCountryRulesImpl(countryManager)
}
