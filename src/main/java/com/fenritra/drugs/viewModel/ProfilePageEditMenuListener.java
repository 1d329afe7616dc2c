/*
 * Menu item click listener that routes a selection to one of three static ProfilePageEditViewModel
 * handlers based on an action code set at construction, and returns that handler's boolean result.
 */
package com.fenritra.drugs.viewModel;

import android.view.MenuItem;

import menu.MenuItemClickListener;

public final class ProfilePageEditMenuListener implements MenuItemClickListener {
    public final ProfilePageEditViewModel viewModel;

    // Selects which menu handler runs on click.
    public final int action;

    public ProfilePageEditMenuListener(ProfilePageEditViewModel profilePageEditViewModel, int i) {
        this.action = i;
        this.viewModel = profilePageEditViewModel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Receives the result of whichever handler the switch picks.
        boolean onSpecializationMenuItemSelected;
        switch (this.action) {
            case 0:
                onSpecializationMenuItemSelected = ProfilePageEditViewModel.onSubSpecializationMenuItemSelected(this.viewModel, menuItem);
                break;
            case 1:
                onSpecializationMenuItemSelected = ProfilePageEditViewModel.onTitleMenuItemSelected(this.viewModel, menuItem);
                break;
            // Codes other than 0 and 1, for example 2, select the specialization handler; 0 is
            // sub-specialization and 1 is title.
            default:
                onSpecializationMenuItemSelected = ProfilePageEditViewModel.onSpecializationMenuItemSelected(this.viewModel, menuItem);
                break;
        }
        return onSpecializationMenuItemSelected;
    }
}
