/*
 * Binds the PerCountrySmpcInfo interface to PerCountrySmpcInfoImpl for the whole app. The
 * implementation receives the application context, CountryManager and ConfigCatWrapper from the
 * graph.
 */
package com.fenritra.drugs.newDrugDetails.di

import android.content.Context

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfoImpl
import com.fenritra.drugs.utils.CountryManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class PerCountrySmpcInfoModule {
    @Provides
    fun providePerCountrySmpcModule(
        @ApplicationContext context: Context,
        countryManager: CountryManager,
        configCatWrapper: ConfigCatWrapper,
    ): PerCountrySmpcInfo =
        PerCountrySmpcInfoImpl(context = context, countryManager = countryManager, configCatWrapper = configCatWrapper)
}
