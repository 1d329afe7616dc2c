/*
 * Routes a view click to one of two static AdminSettingsActivity handlers. Each handler receives
 * the activity, the IconTextNextView captured at construction and the View passed to onClick.
 */
package com.fenritra.drugs.activities;

import android.view.View;

import com.fenritra.drugs.views.nextViews.IconTextNextView;

public final class AdminSettingsIconClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final AdminSettingsActivity activity;
    /**
     * Passed to the handler alongside the clicked View from onClick; the two reach the handler as
     * separate parameters.
     */
    public final IconTextNextView view;

    public AdminSettingsIconClickListener(AdminSettingsActivity adminSettingsActivity, IconTextNextView iconTextNextView, int i) {
        this.kind = i;
        this.activity = adminSettingsActivity;
        this.view = iconTextNextView;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 selects onServerSwitcherClicked; every other value, not just 1, runs
        // onConfigCatEnvironmentSwitchClicked.
        switch (kind) {
            case 0:
                AdminSettingsActivity.onServerSwitcherClicked(activity, this.view, view);
                return;
            default:
                AdminSettingsActivity.onConfigCatEnvironmentSwitchClicked(activity, this.view, view);
                return;
        }
    }
}
