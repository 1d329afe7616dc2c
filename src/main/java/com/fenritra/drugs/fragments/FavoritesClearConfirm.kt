/*
 * Asks the user to confirm emptying the favorites list, then records which choice they made along
 * with the list's size. run must be called from a coroutine. It reads the favorites count off the
 * main thread, then shows a dialog whose two handlers both receive that count. Confirming starts
 * the removal and logs "Cleared", cancelling only logs "Cancelled", and both dismiss the dialog.
 */
package com.fenritra.drugs.fragments

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.fragments.DrugsFragment.DrugsOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesClearConfirm(private val fragment: DrugsFragment, private val listener: DrugsOnClickListener) {

    suspend fun run() {
        // The count is read once, before the dialog opens, so the logged size is the count from
        // that moment even if favorites change while the dialog is up.
        val size = withContext(Dispatchers.IO) {
            fragment.favoriteDrugsManager.getFavorites().size
        }

        fragment.showAlertDialogWithMessage(
            R.string.search_favorites_clear_confirm,
            R.string.clear,
            R.string.cancel,
            { dialog, _ -> confirmFavoritesClear(fragment, listener, size, dialog) },
            { dialog, _ -> cancelFavoritesClear(listener, size, dialog) },
        )
    }

    companion object {

        private fun confirmFavoritesClear(
            fragment: DrugsFragment,
            listener: DrugsOnClickListener,
            size: Int,
            dialog: DialogInterface,
        ) {
            // This is launched without waiting for it, so the analytics call and dismiss below run
            // before removeAll finishes. The work is bound to the fragment's lifecycle scope.
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    fragment.favoriteDrugsManager.removeAll()
                }
            }

            listener.clearFavoritesAnalytics("Cleared", size)
            dialog.dismiss()
        }

        private fun cancelFavoritesClear(listener: DrugsOnClickListener, size: Int, dialog: DialogInterface) {
            listener.clearFavoritesAnalytics("Cancelled", size)
            dialog.dismiss()
        }

    }

}
