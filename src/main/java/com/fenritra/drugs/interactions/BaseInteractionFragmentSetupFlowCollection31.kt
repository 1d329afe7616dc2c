/*
 * Suspend callback that turns each InteractionsProgress state into an interactions tab label after
 * a short pause. It shows a placeholder while loading, a marker for NotPro and the count on
 * success.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.interactionsTab.InteractionsProgress
import kotlinx.coroutines.delay

class BaseInteractionFragmentSetupFlowCollection3 (
    private val fragment: BaseInteractionFragment
) : suspend (InteractionsProgress) -> Unit {


    override suspend fun invoke(getProgress: InteractionsProgress) {
        // Each state waits 300 ms before its label is set.
        delay(300L)
        when (getProgress) {
            is InteractionsProgress.LoadingStart -> {
                fragment.interactionsTab.text = fragment.formatNumberOfInteractions("…")
            }
            is InteractionsProgress.LoadingStop -> {
                // LoadingStop uses the formatter's no-argument form.
                fragment.interactionsTab.text = fragment.formatNumberOfInteractions()
            }
            is InteractionsProgress.NotPro -> {
                fragment.interactionsTab.text = fragment.formatNumberOfInteractions("!")
            }
            is InteractionsProgress.LoadingSuccess -> {
                // Only success updates the stored count, which the analytics callback later
                // reports.
                fragment.numberOfInteractions = getProgress.numberOfInteractions
                fragment.interactionsTab.text = fragment.formatNumberOfInteractions("${getProgress.numberOfInteractions}")
            }
        }
    }
}
