/*
 * Holds the show limits per 1-, 7- and 30-day window, read from JSON; -1 means no limit.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import com.google.gson.annotations.SerializedName

data class AutomaticPaywallLimits(
    @SerializedName("1_day") val oneDayLimit: Int = -1,
    @SerializedName("7_days") val sevenDaysLimit: Int = -1,
    @SerializedName("30_days") val thirtyDaysLimit: Int = -1,
)
