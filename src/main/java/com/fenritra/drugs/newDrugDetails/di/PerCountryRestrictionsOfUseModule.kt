/*
 * Supplies PerCountryRestrictionsOfUseInfo to the singleton component. It is built from the
 * application context and the CountryManager.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsofUseInfoImpl
import com.fenritra.drugs.utils.CountryManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class PerCountryRestrictionsOfUseModule {
    /**
     * This binding is unscoped, so every request constructs a fresh
     * PerCountryRestrictionsofUseInfoImpl, even though the module is installed in the singleton
     * component.
     */
    @Provides
    fun providePerCountryRestrictionsOfUseInfoModule(
        @ApplicationContext context: Context,
        countryManager: CountryManager,
    ): PerCountryRestrictionsOfUseInfo = PerCountryRestrictionsofUseInfoImpl(context, countryManager)
}
