/*
 * Dialog click listener that routes a button press to one of three static ProfilePageViewModel
 * handlers, chosen by the action code fixed at construction. Each handler receives the stored
 * context and view model along with the dialog and button index.
 */
package com.fenritra.drugs.viewModel;

import android.content.Context;
import android.content.DialogInterface;

public final class ProfilePageDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final ProfilePageViewModel viewModel;

    // Selects which dialog handler runs on click.
    public final int action;

    /**
     * The two-argument form always sets action 1, so clicks run performDeleteAccount.
     */
    public ProfilePageDialogListener(Context context, ProfilePageViewModel profilePageViewModel) {
        this.action = 1;
        this.context = context;
        this.viewModel = profilePageViewModel;
    }

    /**
     * The argument order differs from the other constructor: view model first, then context, then
     * the action code.
     */
    public ProfilePageDialogListener(ProfilePageViewModel profilePageViewModel, Context context, int i) {
        this.action = i;
        this.viewModel = profilePageViewModel;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ProfilePageViewModel.confirmDownloadData(this.context, this.viewModel, dialogInterface, i);
                return;
            case 1:
                ProfilePageViewModel.performDeleteAccount(this.context, this.viewModel, dialogInterface, i);
                return;
            // Any code other than 0 or 1, for example 2, falls here and shows the second delete
            // confirmation.
            default:
                ProfilePageViewModel.showSecondDeleteConfirmation(this.context, this.viewModel, dialogInterface, i);
                return;
        }
    }
}
