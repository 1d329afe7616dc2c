/*
 * Records each paywall display by storing the current time in epoch seconds, the unit the display
 * limiter compares against.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import javax.inject.Inject

class AutomaticPaywallLimitsTrackerImpl @Inject constructor(
    private val automaticPaywallLimitsStorage: AutomaticPaywallLimitsStorage,
    private val now: () -> Long = { System.currentTimeMillis() / 1000 },
) : AutomaticPaywallLimitsTracker {
    override fun trackPaywallShown() {
        automaticPaywallLimitsStorage.store(now())
    }
}
