/*
 * Binds PurchasingRepository to PurchasingRepositoryImpl over the Application and the RevenueCat
 * Purchases client; the provider is unscoped, so each injection builds a new repository.
 */
package com.fenritra.drugs.di

import android.app.Application

import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.revenuecat.purchases.Purchases

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PurchasingModule {

    @Provides
    fun providesPurchasingRepository(
        application: Application,
        purchases: Purchases
    ): PurchasingRepository {
        return PurchasingRepositoryImpl(application, purchases)
    }

}
