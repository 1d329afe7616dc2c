/*
 * Supplies the configured show limits for the 1-, 7- and 30-day windows.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

interface AutomaticPaywallLimitsProvider {
    fun load(): AutomaticPaywallLimits
}
