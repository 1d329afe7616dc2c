/*
 * Lifecycle observer that waits for the activity to reach RESUMED, then unregisters itself,
 * resumes the held continuation and shows a cancelable invite pop-up whose OK button dismisses it.
 * Events that arrive before RESUMED return early, so the observer stays registered until the
 * activity is in the foreground.
 */
package com.fenritra.drugs.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MainActivityExecuteDeeplinkAction71Observer1(
    private val activity: MainActivity,
    private val continuation: CancellableContinuation<Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The activity's own current state is checked rather than the event, so any event seen
        // while resumed lets the work run.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // Unregistering before resuming keeps a later event from resuming the continuation a
        // second time, which would throw.
        activity.lifecycle.removeObserver(this)
        continuation.resume(Unit)
        activity.showAlertDialog(
            MaterialAlertDialogBuilder(activity, 0)
                .setTitle(R.string.invite_pop_up_title)
                .setMessage(R.string.invite_pop_up_description)
                .setPositiveButton(
                    R.string.ok,
                    MainActivityExecuteDeeplinkAction71ObserverOnStateChanged1,
                )
                .setCancelable(true)
                .create(),
        )
    }
}
