/*
 * A dialog click listener that forwards clicks to one of two PaywallActivity handlers, chosen by
 * classId, together with the stored flag, the activity, the dialog and the button.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class PaywallDialogClickListener implements DialogInterface.OnClickListener {

    public final int classId;
    /**
     * Passed unchanged to whichever handler runs, so each instance carries its own value.
     */
    public final boolean flag;
    public final PaywallActivity activity;

    public PaywallDialogClickListener(boolean flag, PaywallActivity paywallActivity, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.activity = paywallActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            // With classId 0 the click goes to the confirm-login handler. Every other value goes
            // to the retry-when-online handler.
            case 0:
                PaywallActivity.startConfirmLogin$lambda$6$lambda$5(this.flag, this.activity, dialogInterface, which);
                return;
            default:
                PaywallActivity.tryLoggingWhenOnlineAgain$lambda$12$lambda$11(this.flag, this.activity, dialogInterface, which);
                return;
        }
    }
}
