/*
 * Bridges the suspending snackbar API to chapter actions. The call suspends until the snackbar is
 * dismissed or its action is tapped.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterAction

// Shows the snackbar and reports a tap on its action (Dismissed -> no-op).
internal suspend fun showScaffoldSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    action: String?,
    accept: ((SmpcChapterAction) -> Unit)?,
) {
    when (snackbarHostState.showSnackbar(message, action)) {
        SnackbarResult.Dismissed -> Unit
        // Only an action tap is reported, and only when accept is non-null.
        SnackbarResult.ActionPerformed ->
            accept?.invoke(SmpcChapterAction.SnackBarActionClick())
    }
}
