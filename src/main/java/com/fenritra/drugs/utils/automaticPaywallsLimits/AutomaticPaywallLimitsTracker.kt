/*
 * Records that an automatic paywall was just shown.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

interface AutomaticPaywallLimitsTracker {
    fun trackPaywallShown()
}
