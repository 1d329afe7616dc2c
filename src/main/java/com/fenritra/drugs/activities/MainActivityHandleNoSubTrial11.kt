/*
 * Suspending error handler that shows the activity's no-sub-trial error pop-up and then sends an
 * entitlement-grant failure event.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.app.analytics.sendEntitlementGrantFailed

internal class MainActivityHandleNoSubTrial11(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(e: Throwable) {
        activity.showNoSubTrialErrorPopUp()
        activity.analyticsUtil.sendEntitlementGrantFailed()
    }
}
