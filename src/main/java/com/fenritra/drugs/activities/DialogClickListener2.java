/*
 * Routes a dialog button press to either RegistrationActivity or SmpcDetailFragment. The target is
 * stored as a plain Object so one class can serve both, and the id decides which cast is applied.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

// Forwards a dialog button click to RegistrationActivity or SmpcDetailFragment, chosen by id.
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public DialogClickListener2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The target must match the id: id 0 needs a RegistrationActivity and any other id a
        // SmpcDetailFragment. A mismatch makes the cast throw ClassCastException.
        switch (id) {
            case 0:
                RegistrationActivity.onConfirmDialogClick((RegistrationActivity) this.target, dialogInterface, i);
                return;
            default:
                SmpcDetailActivity.SmpcDetailFragment.onDialogClick((SmpcDetailActivity.SmpcDetailFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
