/*
 * Reads the limits as JSON from a remote feature flag and parses them with Gson. It falls back to
 * the all -1 defaults, meaning no limits, when the flag is missing, empty or invalid.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import javax.inject.Inject

class AutomaticPaywallLimitsProviderImpl @Inject constructor(
    private val configCatWrapper: ConfigCatWrapper,
) : AutomaticPaywallLimitsProvider {

    private val gson: Gson = Gson()
    override fun load(): AutomaticPaywallLimits {
        // A missing flag value returns the defaults, so no limit applies.
        val limitConfigCatString =
            configCatWrapper.getStringValue(ConfigCatWrapper.FeatureFlags.AUTOMATIC_PAYWALLS_LIMITS.id, null)
                ?: return AutomaticPaywallLimits()

        // Parse errors are logged to crash analytics instead of thrown, so callers always get a
        // limits object.
        return try {
            return gson.fromJson(limitConfigCatString, AutomaticPaywallLimits::class.java)
                ?: AutomaticPaywallLimits()
        } catch (e: JsonSyntaxException) {
            CrashAnalytics.logException(e)
            AutomaticPaywallLimits()
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
            AutomaticPaywallLimits()
        }
    }
}
