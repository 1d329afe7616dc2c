package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker

class UseCasesModule {

    /**
     * Every call builds a new use case; this module holds no state.
     */
    fun pricedeGetOfferingsUseCase(
        purchasingRepository: PurchasingRepository
    ) = GetOfferingsUseCase(
        purchasingRepository
    )

    fun pricedeGetPlacementOfferingUseCase(
        purchasingRepository: PurchasingRepository
    ) = GetPlacementOfferingUseCase(
        purchasingRepository
    )

    /**
     * Entitlements come from SharedPreferences, not from PurchasingRepository like the two
     * offerings use cases.
     */
    fun pricedeGetUserEntitlementsUseCase(
        sharedPreferences: SharedPreferences
    ) = GetUserEntitlementsUseCase(
        sharedPreferences
    )

    /**
     * Pairs the display limiter with the tracker from the automaticPaywallsLimits package.
     */
    fun providesAutomaticPaywallDisplayLimiterUseCase(
        automaticPaywallLimitsDisplayLimiter: AutomaticPaywallLimitsDisplayLimiter,
        automaticPaywallLimitsTracker: AutomaticPaywallLimitsTracker,
    ) = AutomaticPaywallDisplayLimiterUseCase(
        automaticPaywallLimitsDisplayLimiter,
        automaticPaywallLimitsTracker
    )
}
