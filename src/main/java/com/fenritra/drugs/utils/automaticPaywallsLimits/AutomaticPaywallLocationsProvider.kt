/*
 * Supplies the configured switches that say which paywall sources allow automatic paywalls.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

interface AutomaticPaywallLocationsProvider {
    fun load(): AutomaticPaywallLocations
}
