package com.fenritra.drugs.app.analytics

/**
 * An analytics service the AnalyticsManager forwards events and super properties to.
 */
interface Analytics {
    fun sendEvent(name: String, timed: Boolean, parameters: HashMap<String, String>?)
    fun setSuperProperties(properties: Map<String, Any?>)
    fun startTimingEvent(name: String)
    fun clearSuperProperties()
    fun unsetSuperProperty(propertyName: String)
}
