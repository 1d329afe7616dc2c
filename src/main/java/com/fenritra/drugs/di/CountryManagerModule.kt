/*
 * Hilt module supplying one application-scoped CountryManager, created from the injected Context
 * on first request and shared by every later injection site.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.utils.CountryManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CountryManagerModule {

    @Provides
    @Singleton
    fun provideCountryManager(context: Context): CountryManager = CountryManager(context)
}
