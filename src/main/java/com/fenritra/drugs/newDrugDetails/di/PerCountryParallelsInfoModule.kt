/*
 * Tells Hilt, in the singleton component, how to build PerCountryParallelsInfo from the
 * application context and the CountryManager.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfoImpl
import com.fenritra.drugs.utils.CountryManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class PerCountryParallelsInfoModule {
    /**
     * There is no scope annotation, so every injection point gets a new
     * PerCountryParallelsInfoImpl.
     */
    @Provides
    fun providePerCountryParallelsModule(
        @ApplicationContext context: Context,
        countryManager: CountryManager,
    ): PerCountryParallelsInfo = PerCountryParallelsInfoImpl(context, countryManager)
}
