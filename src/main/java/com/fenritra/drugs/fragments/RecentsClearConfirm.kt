/*
 * Asks the user to confirm emptying the recent-drugs list, then records which choice they made
 * along with the list's size. run must be called from a coroutine. It reads the recents count off
 * the main thread, then shows a dialog whose two handlers both receive that count. Confirming
 * starts the removal and logs "Cleared", cancelling only logs "Cancelled", and both dismiss the
 * dialog.
 */
package com.fenritra.drugs.fragments

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.fragments.DrugsFragment.DrugsOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentsClearConfirm(private val fragment: DrugsFragment, private val listener: DrugsOnClickListener) {

    suspend fun run() {

        // The count is read once, before the dialog opens, so the logged size is the count from
        // that moment even if recents change while the dialog is up.
        val size = withContext(Dispatchers.IO) {
            fragment.recentDrugsManager.getRecentDrugs().size
        }

        fragment.showAlertDialogWithMessage(
            R.string.search_recents_clear_confirm,
            R.string.clear,
            R.string.cancel,
            { dialog, _ -> confirmRecentsClear(fragment, listener, size, dialog) },
            { dialog, _ -> cancelRecentsClear(listener, size, dialog) },
        )
    }

    companion object {

        private fun confirmRecentsClear(
            fragment: DrugsFragment,
            listener: DrugsOnClickListener,
            size: Int,
            dialog: DialogInterface,
        ) {
            // This is launched without waiting for it, so the analytics call and dismiss below run
            // before removeAllRecents finishes. The work is bound to the fragment's lifecycle
            // scope.
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    fragment.recentDrugsManager.removeAllRecents()
                }
            }
            listener.clearRecentAnalytics("Cleared", size)
            dialog.dismiss()
        }

        private fun cancelRecentsClear(listener: DrugsOnClickListener, size: Int, dialog: DialogInterface) {
            listener.clearRecentAnalytics("Cancelled", size)
            dialog.dismiss()
        }

    }

}
