/*
 * Shared, stateless click listener that dismisses the dialog whose button was pressed, whichever
 * button that was.
 */
package com.fenritra.drugs.activities

import android.content.DialogInterface

internal object MainActivityExecuteDeeplinkAction71ObserverOnStateChanged1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
