/*
 * Reads the automatic paywall locations JSON from a ConfigCat string flag and parses it with Gson
 * into AutomaticPaywallLocations. A missing flag, a null parse result or any exception thrown
 * while parsing yields a default AutomaticPaywallLocations(). Parse exceptions are reported to
 * CrashAnalytics first, so a failed parse never reaches the caller.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import javax.inject.Inject

class AutomaticPaywallLocationsProviderImpl @Inject constructor(
    private val configCatWrapper: ConfigCatWrapper,
    private val gson: Gson = Gson(),
) : AutomaticPaywallLocationsProvider {

    override fun load(): AutomaticPaywallLocations {
        val json =
            configCatWrapper.getStringValue(ConfigCatWrapper.FeatureFlags.AUTOMATIC_PAYWALLS_LOCATIONS.id, null)
                ?: return AutomaticPaywallLocations()
        return try {
            gson.fromJson(json, AutomaticPaywallLocations::class.java) ?: AutomaticPaywallLocations()
        } catch (e: JsonSyntaxException) {
            CrashAnalytics.logException(e)
            AutomaticPaywallLocations()
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
            AutomaticPaywallLocations()
        }
    }
}
