package com.fenritra.drugs.activities;

import android.content.DialogInterface;

/**
 * One listener class for several MainActivity dialogs; classId picks which handler runs.
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final int classId;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int classId) {
        this.classId = classId;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any classId other than 0 or 1 runs the onCreate handler.
        switch (this.classId) {
            case 0:
                MainActivity$handleBusinessProActivation$rcSyncFailure$1.invoke$lambda$0(this.activity, dialogInterface, which);
                return;
            case 1:
                MainActivity.onNoSubTrialErrorPopUpClick$lambda$21(this.activity, dialogInterface, which);
                return;
            default:
                MainActivity.onCreate$lambda$6(this.activity, dialogInterface, which);
                return;
        }
    }
}
