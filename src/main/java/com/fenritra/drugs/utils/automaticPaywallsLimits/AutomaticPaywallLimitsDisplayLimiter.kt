/*
 * Contract for deciding whether an automatic paywall may be shown and from which source.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import com.fenritra.drugs.extensions.PaywallSource

interface AutomaticPaywallLimitsDisplayLimiter {
    fun shouldShowPaywall(): Boolean
    fun isLocationAllowed(paywallSource: PaywallSource): Boolean
}
