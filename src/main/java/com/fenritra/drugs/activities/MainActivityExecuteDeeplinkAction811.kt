/*
 * Suspending callable that opens the activity's paywalls with the SETTINGS_UPGRADE source and a
 * true flag, whose meaning lies in launchPaywalls.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import kotlinx.coroutines.CoroutineScope

internal class MainActivityExecuteDeeplinkAction811(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.launchPaywalls(PaywallSource.SETTINGS_UPGRADE, true)
    }
}
