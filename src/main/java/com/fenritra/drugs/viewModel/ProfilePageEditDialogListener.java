/*
 * Dialog click listener holding three untyped objects and an action code; onClick casts them to
 * the types the chosen static handler needs and also forwards the dialog and button index.
 */
package com.fenritra.drugs.viewModel;

import android.content.DialogInterface;

import com.onesignal.inAppMessages.internal.a_2;
import com.onesignal.inAppMessages.internal.j_2;

import java.util.List;

public final class ProfilePageEditDialogListener implements DialogInterface.OnClickListener {
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    // Selects which dialog handler runs on click.
    public final int action;

    /**
     * Callers must pass objects matching the action: for 0, a ProfilePageEditViewModel and two
     * Strings; for any other code, the types cast in the default branch, otherwise onClick throws
     * ClassCastException.
     */
    public ProfilePageEditDialogListener(Object obj, Object obj2, int i, Object obj3) {
        this.action = i;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ProfilePageEditViewModel.confirmTitleChange((ProfilePageEditViewModel) this.receiver, (String) this.firstArg, (String) this.secondArg, dialogInterface, i);
                return;
            default:
                j_2.a((j_2) this.receiver, (a_2) this.firstArg, (List) this.secondArg, dialogInterface, i);
                return;
        }
    }
}
