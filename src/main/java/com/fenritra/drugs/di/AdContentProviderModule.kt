/*
 * Hilt module that gives the whole app one AdContentProvider, built once from the injected Context
 * and then reused by every later injection.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.contentProvider.AdContentProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AdContentProviderModule {

    @Provides
    @Singleton
    fun providesAdContentProvider(context: Context): AdContentProvider = AdContentProvider(context)
}
