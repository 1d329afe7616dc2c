/*
 * A single dialog click listener that serves three MainActivity handlers. The classId fixed at
 * construction selects the handler, and onClick passes it the stored activity, the dialog and the
 * clicked button.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Read on every click, so one instance always calls the same handler.
     */
    public final int classId;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int classId) {
        this.classId = classId;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any classId other than 0 or 1 dismisses and hides the bottom sheet.
        switch (this.classId) {
            // With classId 0 the click goes to the business pro sync error contact handler, and
            // with 1 to the no-subscription trial error pop-up handler.
            case 0:
                MainActivity.onBusinessProSyncErrorContactClick(this.activity, dialogInterface, which);
                return;
            case 1:
                MainActivity.onNoSubTrialErrorPopUpClick(this.activity, dialogInterface, which);
                return;
            default:
                MainActivity.dismissAndHideBottomSheetFromDialog(this.activity, dialogInterface, which);
                return;
        }
    }
}
