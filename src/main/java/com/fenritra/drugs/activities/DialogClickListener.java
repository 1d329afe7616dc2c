/*
 * Routes an Android dialog button click to one of four static handlers, chosen by an integer fixed
 * at construction, so one listener class serves several dialogs.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    // kind selects which activity's dialog handler receives the click
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                MainActivity$handleBusinessProActivation$rcSyncFailure$1.dismissDialog__MainActivity_handleBusinessProActivation_rcSyncFailure_1(dialogInterface, n);
                return;
            }
            case 1: {
                AdminSettingsActivity.onAlertDismissClicked(dialogInterface, n);
                return;
            }
            case 2: {
                BaseActivity.onDialogClick(dialogInterface, n);
                return;
            }
            // Any kind other than 0, 1 or 2, such as 3 or -1, lands here. The dialog and button
            // index are forwarded unchanged.
            default: {
                BaseActivity.onAlertDialogClick(dialogInterface, n);
                return;
            }
        }
    }
}
