/*
 * A dialog button listener that passes the dialog, the clicked button index and a stored Function1
 * to either BaseActivity.onAlertActionClicked or the keep-enabled handler of ManageSubscription.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogFunctionClickListener implements DialogInterface.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final Function1 function;

    public DialogFunctionClickListener(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function1 function1 = this.function;
        // Only kind 0 uses the alert handler; any other value goes to onKeepEnabledClick with the
        // same three arguments.
        switch (this.kind) {
            case 0:
                BaseActivity.onAlertActionClicked(function1, dialogInterface, i);
                return;
            default:
                ManageSubscriptionActivity.ManageSubscription.onKeepEnabledClick(function1, dialogInterface, i);
                return;
        }
    }
}
