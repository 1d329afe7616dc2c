package com.fenritra.drugs.interactions;

import android.content.DialogInterface;

// Forwards a dialog click to the handler on BaseInteractionFragment's companion.
public final class InteractionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one instance can serve any number of dialogs.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseInteractionFragment.onDialogClick(dialogInterface, i);
    }
}
