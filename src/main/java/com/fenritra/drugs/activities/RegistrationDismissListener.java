/*
 * Routes a dialog's dismissal to one of three RegistrationActivity handlers. One listener class
 * can therefore be attached to different dialogs, each with its own id.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

// Forwards a dialog dismissal to one of RegistrationActivity's handlers, chosen by id.
public final class RegistrationDismissListener implements DialogInterface.OnDismissListener {
    public final int id;
    public final RegistrationActivity activity;

    public RegistrationDismissListener(RegistrationActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Id 0 goes to onDialogDismiss and id 1 to onPopupDismiss. Any other id, for example 2 or
        // 7, reaches onStateDialogDismiss. The DialogInterface is passed through untouched.
        switch (id) {
            case 0:
                RegistrationActivity.onDialogDismiss(this.activity, dialogInterface);
                return;
            case 1:
                RegistrationActivity.onPopupDismiss(this.activity, dialogInterface);
                return;
            default:
                RegistrationActivity.onStateDialogDismiss(this.activity, dialogInterface);
                return;
        }
    }
}
