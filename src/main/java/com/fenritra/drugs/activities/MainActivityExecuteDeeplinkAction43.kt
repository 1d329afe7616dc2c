/*
 * Suspending callable that returns whether the held drug UUID is a favorite, as reported by the
 * activity's favorite drugs manager.
 */
package com.fenritra.drugs.activities

import kotlinx.coroutines.CoroutineScope

internal class MainActivityExecuteDeeplinkAction43(
    private val activity: MainActivity,
    private val drugUuid: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return activity.favoriteDrugsManager.isFavorite(drugUuid)
    }
}
