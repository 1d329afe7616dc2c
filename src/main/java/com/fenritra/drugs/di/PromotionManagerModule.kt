/*
 * Supplies PromotionManager to the app-wide component from the context, shared preferences and the
 * FenritraApi service, which is built on the RxJava-enabled FenritraApi Retrofit and client.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences

import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.data.dataSource.FenritraApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PromotionManagerModule {

    @Provides
    fun providePromotionManager(
        appContext: Context,
        preferences: SharedPreferences,
        fenritraApi: FenritraApi
    ): PromotionManager = PromotionManager(appContext, preferences, fenritraApi)

}
