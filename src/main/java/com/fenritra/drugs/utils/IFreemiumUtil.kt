/*
 * Injectable contract for the feature-access checks, so callers need no Context; FreemiumUtil
 * implements it by delegating to its companion functions with the application context.
 */
package com.fenritra.drugs.utils

interface IFreemiumUtil {
    fun canAccessOfflineMode(): Boolean

    fun canAccessSmpc(): Boolean

    fun canAccessIcd(): Boolean

    fun canAccessInteractions(): Boolean

    fun canAccessNoAds(): Boolean

    fun isSubscribed(): Boolean

    fun shouldShownSubscribeCTA(): Boolean

    /*
     Disabled for huawei users if Google Play Services are not available.
    */
    fun hasFreemiumFeatures(): Boolean

    fun supportsIAP(): Boolean

    fun hasUserAccessedOfflineMode(): Boolean

    fun setUserAccessedOfflineMode(userAccessedOfflineMode: Boolean): Boolean

    fun canHideSearchAdInResults(): Boolean
}
