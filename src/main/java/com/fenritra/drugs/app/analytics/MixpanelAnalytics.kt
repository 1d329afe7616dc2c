package com.fenritra.drugs.app.analytics

import android.content.Context
import com.fenritra.drugs.R
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Mixpanel as an Analytics service. The MixpanelAPI is one instance per token, shared with the
 * places that set people properties directly.
 */
class MixpanelAnalytics(context: Context) : Analytics {

    private val mixpanelAPI: MixpanelAPI = getMixpanelAPI(context)

    /**
     * A timed event only starts its timer here; the duration is sent with the next event of that
     * name.
     */
    override fun sendEvent(name: String, timed: Boolean, parameters: HashMap<String, String>?) {
        if (timed) {
            mixpanelAPI.timeEvent(name)
        } else {
            mixpanelAPI.trackMap(name, parameters?.toMap<String, Any>() ?: emptyMap())
        }
    }

    override fun setSuperProperties(properties: Map<String, Any?>) {
        mixpanelAPI.registerSuperPropertiesMap(properties)
    }

    override fun startTimingEvent(name: String) {
        mixpanelAPI.timeEvent(name)
    }

    override fun clearSuperProperties() {
        mixpanelAPI.clearSuperProperties()
    }

    override fun unsetSuperProperty(propertyName: String) {
        mixpanelAPI.unregisterSuperProperty(propertyName)
    }

    companion object {
        @JvmStatic
        fun getMixpanelAPI(context: Context): MixpanelAPI =
            MixpanelAPI.getInstance(context.applicationContext, context.getString(R.string.mixpanel_token), false)
    }
}
