/*
 * Reports a failed Business Pro sync: it sends a failure analytics event carrying the action,
 * waits one second, then shows a cancelable error dialog. The positive button hands off to
 * MainDialogClickListener with code 0, and the negative button only dismisses the dialog.
 */
package com.fenritra.drugs.activities

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendBusinessProUserSyncCompleted
import kotlinx.coroutines.delay

internal class MainActivityHandleBusinessProActivationRcSyncFailure1(
    private val activity: MainActivity,
    private val action: String,
) {
    suspend operator fun invoke() {
        activity.analyticsUtil.sendBusinessProUserSyncCompleted("failure", action)

        // delay suspends without blocking the thread and ends with cancellation if the calling
        // coroutine is cancelled, so in that case the dialog is never shown.
        delay(1000L)

        activity.showAlertDialog(
            MaterialAlertDialogBuilder(activity, 0)
                .setTitle(R.string.activation_pro_synchronisation_error_title)
                .setMessage(R.string.activation_pro_synchronisation_error_description)
                .setPositiveButton(
                    R.string.activation_pro_synchronisation_error_action_button_contact,
                    MainDialogClickListener(activity, 0),
                ).setNegativeButton(
                    R.string.activation_pro_synchronisation_error_action_button_close,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    },
                )
                .setCancelable(true)
                .create(),
        )
    }
}
