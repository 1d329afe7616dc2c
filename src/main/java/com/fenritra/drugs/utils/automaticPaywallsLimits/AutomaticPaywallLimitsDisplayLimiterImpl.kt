/*
 * Decides whether an automatic paywall may be shown. shouldShowPaywall reads the configured limits
 * and the stored show times, counts the shows in the last 1, 7 and 30 days, and blocks if any
 * window has reached its limit. isLocationAllowed checks the configured switch for one paywall
 * source. The default clock gives epoch seconds, like the tracker's clock.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import com.fenritra.drugs.extensions.PaywallSource

import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

/**
 * now sets the reference time; it must return the same seconds unit as the stored timestamps, or
 * every window comparison shifts.
 */
class AutomaticPaywallLimitsDisplayLimiterImpl @Inject constructor(
    private val limits: AutomaticPaywallLimitsProvider,
    private val locations: AutomaticPaywallLocationsProvider,
    private val storage: AutomaticPaywallLimitsStorage,
    private val now: () -> Long = { System.currentTimeMillis() / 1000 }
): AutomaticPaywallLimitsDisplayLimiter {

    // Loads the location switches on each call and returns this source's switch.
    override fun isLocationAllowed(paywallSource: PaywallSource): Boolean =
        locations.load().isEnabled(paywallSource)

    // Loads the limits and the history afresh on each call; it only reads and never records a
    // show, which is left to the tracker.
    override fun shouldShowPaywall(): Boolean =
        canShowPaywall(now(), limits.load(), storage.load())

    // A limit of -1 means the limit is not set; 0 always blocks.
    private fun canShowPaywall(
        now: Long,
        limits: AutomaticPaywallLimits,
        timestamps: List<Long>
    ): Boolean {
        val sortedTimestamps = timestamps.sortedDescending()

        // When no limit is set, the history is ignored and the paywall is always allowed.
        if (limits.oneDayLimit == -1 && limits.sevenDaysLimit == -1 && limits.thirtyDaysLimit == -1) {
            return true
        }

        // A zero limit starts blocked and stays blocked, since any count is >= 0; with no
        // timestamps, a positive limit never blocks.
        var shouldBlockDueToOneDayLimit = limits.oneDayLimit == 0
        var shouldBlockDueToSevenDaysLimit = limits.sevenDaysLimit == 0
        var shouldBlockDueToThirtyDaysLimit = limits.thirtyDaysLimit == 0

        // 1.days is 86,400 seconds, so the other windows are 604,800 and 2,592,000 seconds.
        val oneDayInSeconds = 1.days.toLong(DurationUnit.SECONDS)
        val sevenDaysInSeconds = 7 * oneDayInSeconds
        val thirtyDaysInSeconds = 30 * oneDayInSeconds

        var showsInLastDay = 0
        var showsInLastSevenDays = 0
        var showsInLastThirtyDays = 0

        // Each timestamp counts in every window it falls in. A show exactly one window length old
        // is excluded, and a timestamp later than now counts in all three windows.
        sortedTimestamps.forEach { timestamp ->
            val timeDifferenceInSeconds = now - timestamp
            if (timeDifferenceInSeconds < oneDayInSeconds) {
                showsInLastDay++
            }
            if (timeDifferenceInSeconds < sevenDaysInSeconds) {
                showsInLastSevenDays++
            }
            if (timeDifferenceInSeconds < thirtyDaysInSeconds) {
                showsInLastThirtyDays++
            }

            // Recomputed after each timestamp, so the value after the loop reflects the full
            // count. Example: oneDayLimit 2 with shows 100 s and 5,000 s ago gives showsInLastDay
            // 2, and 2 >= 2, so it blocks.
            if (limits.oneDayLimit != -1) shouldBlockDueToOneDayLimit =
                showsInLastDay >= limits.oneDayLimit
            if (limits.sevenDaysLimit != -1) shouldBlockDueToSevenDaysLimit =
                showsInLastSevenDays >= limits.sevenDaysLimit
            if (limits.thirtyDaysLimit != -1) shouldBlockDueToThirtyDaysLimit =
                showsInLastThirtyDays >= limits.thirtyDaysLimit
        }

        // Reaching the limit in any one window is enough to block.
        return !(shouldBlockDueToOneDayLimit || shouldBlockDueToSevenDaysLimit || shouldBlockDueToThirtyDaysLimit)
    }
}
