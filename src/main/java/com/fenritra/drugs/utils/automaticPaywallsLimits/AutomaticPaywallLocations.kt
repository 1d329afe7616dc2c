/*
 * Holds the per-source switches for automatic paywalls, read from JSON keyed by display names.
 * Every switch defaults to false, so a source is off unless it is explicitly enabled.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.extensions.PaywallSource

data class AutomaticPaywallLocations(
    @SerializedName("App launch") val appLaunch: Boolean = false,
    @SerializedName("Drug details") val drugDetails: Boolean = false,
    @SerializedName("App launch upsell") val appLaunchUpsell: Boolean = false,
    @SerializedName("Renewal upsell") val renewalUpsell: Boolean = false,
    @SerializedName("Interactions tab") val interactionsTab: Boolean = false,
    @SerializedName("ICD tab") val icdTab: Boolean = false,
    @SerializedName("Tools tab") val toolsTab: Boolean = false,
) {
    /**
     * Maps a paywall source to its switch; any source without its own field falls to else and is
     * never allowed.
     */
    fun isEnabled(paywallSource: PaywallSource) = when (paywallSource) {
        PaywallSource.APP_LAUNCH -> appLaunch
        PaywallSource.DRUG_DETAILS -> drugDetails
        PaywallSource.APP_LAUNCH_UPSELL -> appLaunchUpsell
        PaywallSource.RENEWAL_UPSELL -> renewalUpsell
        PaywallSource.INTERACTIONS_TAB -> interactionsTab
        PaywallSource.ICD_TAB -> icdTab
        PaywallSource.TOOLS_TAB -> toolsTab
        else -> false
    }
}
