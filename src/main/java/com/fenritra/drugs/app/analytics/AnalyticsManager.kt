/*
 * Forwards analytics calls to every Analytics implementation it holds, but only while data
 * collection is enabled for the user and the app is not running in Test Lab. Otherwise each call
 * is dropped silently. Every forwarding method is synchronized on the manager, and the enabled
 * check runs again on each call, so a settings change applies from the next call.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.utils.UserUtil

/**
 * Responsible for sending analytics events only if the user data collection is enabled in the settings.
 * Also the manager itself contains the Analytics implementations (currently Mixpanel)
 * that the events are forwarded to.
 */
class AnalyticsManager(val context: Context) : Analytics {

    /**
     * These are the targets each call is fanned out to, in list order. The list is built once from
     * the context when the manager is constructed.
     */
    private var ANALYTICS: List<Analytics> = listOf(
        MixpanelAnalytics(context)
    )

    @Synchronized
    override fun sendEvent(name: String, timed: Boolean, parameters: HashMap<String, String>?) {
        // The check is made per call, so events sent while disabled are discarded rather than
        // queued for later.
        if (isAnalyticsEnabled) {
            for (analytics in ANALYTICS) {
                analytics.sendEvent(name, timed, parameters)
            }
        }
    }

    @Synchronized
    override fun setSuperProperties(properties: Map<String, Any?>) {
        if (isAnalyticsEnabled) {
            for (analytics in ANALYTICS) {
                analytics.setSuperProperties(properties)
            }
        }
    }

    @Synchronized
    override fun startTimingEvent(name: String) {
        if (isAnalyticsEnabled) {
            for (analytics in ANALYTICS) {
                analytics.startTimingEvent(name)
            }
        }
    }

    @Synchronized
    override fun clearSuperProperties() {
        if (isAnalyticsEnabled) {
            for (analytics in ANALYTICS) {
                analytics.clearSuperProperties()
            }
        }
    }

    @Synchronized
    override fun unsetSuperProperty(propertyName: String) {
        if (isAnalyticsEnabled) {
            for (analytics in ANALYTICS) {
                analytics.unsetSuperProperty(propertyName)
            }
        }
    }

    /**
     * This is computed on every read and never cached.
     */
    @get:Synchronized
    val isAnalyticsEnabled: Boolean
        get() = UserUtil.isDataCollectionEnabled(context)
            && !Fenritra.isAppInTestLab(context)
}
