/*
 * Implements one DialogInterface.OnClickListener that several screens share. The constructor
 * stores a target object and an int selector. On each click, onClick switches on the selector,
 * casts the target to the type that branch expects, and passes it, with the dialog and the clicked
 * button index, to a static handler. Only the code that builds the listener decides which selector
 * goes with which target type. A mismatched pair is not caught at construction and fails with
 * ClassCastException when the dialog button is clicked.
 */
package com.fenritra.drugs.interactions;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenritra.drugs.utils.PermissionUtil;
import com.fenritra.drugs.utils.UserUtil;
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel;
import com.fenritra.drugs.viewModel.ProfilePageViewModel;
import com.onesignal.notifications.internal.registration.impl.a_2$b;
import com.tools.library.fragments.tools.ToolActivityFragment;

import kotlin.jvm.functions.Function0;

// Routes a dialog click to the handler picked by the selector.
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 5 each pick their own branch; any other value, including a negative one, falls
     * through to the ToolActivityFragment handler.
     */
    public final int selector;
    public final Object target;

    public DialogClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (selector) {
            case 0:
                ((BaseInteractionFragment.Companion) null).runActionOnDialogClick(
                        (Function0) target, dialogInterface, i);
                return;
            case 1:
                PermissionUtil.onExplanationDialogOk(
                        (h.d_2) target, dialogInterface, i);
                return;
            case 2:
                UserUtil.openStorageSettings((Activity) target, dialogInterface, i);
                return;
            case 3:
                ProfilePageEditViewModel.notifyTitleDialogCancelled(
                        (ProfilePageEditViewModel) target, dialogInterface, i);
                return;
            case 4:
                ProfilePageViewModel.confirmLogOut((ProfilePageViewModel) target, dialogInterface, i);
                return;
            case 5:
                a_2$b.f((com.onesignal.notifications.internal.registration.impl.a_2) target, dialogInterface, i);
                return;
            default:
                ToolActivityFragment.onCorruptToolDialogConfirm(
                        (ToolActivityFragment) target, dialogInterface, i);
                return;
        }
    }
}
