/*
 * Lifecycle observer that waits until the activity is at least RESUMED, then unregisters itself,
 * resumes the held continuation and starts Business Pro activation with the stored sync action.
 */
package com.fenritra.drugs.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MainActivityExecuteDeeplinkAction91Observer1(
    private val activity: MainActivity,
    private val continuation: CancellableContinuation<Unit>,
    private val syncAction: String,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events that arrive while the activity is below RESUMED return here, leaving the observer
        // registered.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        activity.lifecycle.removeObserver(this)
        continuation.resume(Unit)
        activity.handleBusinessProActivation(syncAction)
    }
}
