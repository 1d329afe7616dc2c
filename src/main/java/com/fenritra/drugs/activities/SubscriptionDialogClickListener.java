/*
 * A dialog click listener whose target and argument are stored untyped and cast only at click
 * time, according to classId. The classId chooses between a ManageSubscriptionActivity handler and
 * an a_2$b handler.
 */
package com.fenritra.drugs.activities;

import android.app.Activity;
import android.content.DialogInterface;

import com.onesignal.notifications.internal.registration.impl.a_2$b;

import kotlin.jvm.functions.Function1;

public final class SubscriptionDialogClickListener implements DialogInterface.OnClickListener {

    public final int classId;
    /**
     * Untyped because the two branches expect different classes. A wrong pairing fails only when
     * the dialog is clicked.
     */
    public final Object target;
    public final Object argument;

    public SubscriptionDialogClickListener(Object target, int classId, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 0:
                // With classId 0, target must be a ManageSubscriptionActivity and argument a
                // Function1, or the casts throw ClassCastException.
                ManageSubscriptionActivity.ManageSubscription.onDisableOfflineDataClick$lambda$10$lambda$5((ManageSubscriptionActivity) this.target, (Function1) this.argument, dialogInterface, which);
                return;
            default:
                // Any other classId casts target to a_2 and argument to Activity before passing
                // them on with the dialog and button.
                a_2$b.i((com.onesignal.notifications.internal.registration.impl.a_2) this.target, (Activity) this.argument, dialogInterface, which);
                return;
        }
    }
}
