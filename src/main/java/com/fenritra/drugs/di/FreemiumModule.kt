/*
 * Hilt module for the subscription and freemium classes: it binds EntitlementAccessModel and
 * IFreemiumUtil to their implementations, exposes RevenueCat's Purchases and builds
 * SubscriptionHandlingModel. Only SubscriptionHandlingModel is scoped. Every other request for
 * EntitlementAccessModel gets a new object, while the singleton keeps the EntitlementAccessModel
 * it received when it was first built.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl
import com.fenritra.drugs.data.model.impl.SubscriptionHandlingModelImpl
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IFreemiumUtil
import com.revenuecat.purchases.Purchases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FreemiumModule {

    @Provides
    fun providesEntitlementAccess(): EntitlementAccessModel = EntitlementAccessModelImpl()

    /**
     * A new FreemiumUtil, built from the injected Context, for each injection site.
     */
    @Provides
    fun providesFreemiumUtil(context: Context): IFreemiumUtil = FreemiumUtil(context)

    /**
     * Purchases.sharedInstance throws until BaseApplication has called Purchases.configure.
     */
    @Provides
    fun providesRevenueCat(): Purchases = Purchases.sharedInstance

    /**
     * A singleton, so the customer-info listener registered on it is seen by every caller.
     */
    @Provides
    @Singleton
    fun providesSubscriptionHandling(
        userRepository: UserRepository,
        purchasingRepository: PurchasingRepository,
        entitlementAccessModel: EntitlementAccessModel,
    ): SubscriptionHandlingModel =
        SubscriptionHandlingModelImpl(userRepository, purchasingRepository, entitlementAccessModel)
}
