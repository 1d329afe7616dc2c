/*
 * Decides whether an automatic paywall may be shown, asking the limiter first and recording a
 * display with the tracker only when the answer is yes.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker
import javax.inject.Inject

class AutomaticPaywallDisplayLimiterUseCase @Inject constructor(
    private val limiter: AutomaticPaywallLimitsDisplayLimiter,
    private val displayTracker: AutomaticPaywallLimitsTracker
) {
    operator fun invoke(paywall: PaywallSource): Boolean {
        // With && the location check is skipped once the limiter refuses.
        val result = limiter.shouldShowPaywall() && limiter.isLocationAllowed(paywall)
        if (result) {
            displayTracker.trackPaywallShown()
        }
        return result
    }
}
