/*
 * Hilt module for the purchase and paywall use cases. None of its providers is scoped, so each
 * injection builds a fresh use case, while the dependencies passed in keep whatever scope their
 * own bindings give them. The offerings and placement use cases wrap PurchasingRepository,
 * entitlements read from SharedPreferences, and the paywall limiter combines a display limiter
 * with a tracker.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UseCasesModule {

    @Provides
    fun pricedeGetOfferingsUseCase(
        purchasingRepository: PurchasingRepository
    ) = GetOfferingsUseCase(
        purchasingRepository
    )

    @Provides
    fun pricedeGetPlacementOfferingUseCase(
        purchasingRepository: PurchasingRepository
    ) = GetPlacementOfferingUseCase(
        purchasingRepository
    )

    /**
     * Receives the singleton default SharedPreferences from SingletonModule, so entitlements read
     * the same store used elsewhere.
     */
    @Provides
    fun pricedeGetUserEntitlementsUseCase(
        sharedPreferences: SharedPreferences
    ) = GetUserEntitlementsUseCase(
        sharedPreferences
    )

    /**
     * Both helpers are injected separately and combined into one use case.
     */
    @Provides
    fun providesAutomaticPaywallDisplayLimiterUseCase(
        automaticPaywallLimitsDisplayLimiter: AutomaticPaywallLimitsDisplayLimiter,
        automaticPaywallLimitsTracker: AutomaticPaywallLimitsTracker,
    ) = AutomaticPaywallDisplayLimiterUseCase(
        automaticPaywallLimitsDisplayLimiter,
        automaticPaywallLimitsTracker
    )
}
