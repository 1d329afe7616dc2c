/*
 * Routes a click to one of three copy handlers in AdminSettingsActivity. Each handler receives the
 * activity and the string stored at construction, so the copied value is fixed when the listener
 * is created and is not read at click time.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class AdminSettingsStringClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final AdminSettingsActivity activity;
    public final String text;

    public AdminSettingsStringClickListener(AdminSettingsActivity adminSettingsActivity, String str, int i) {
        this.kind = i;
        this.activity = adminSettingsActivity;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        // Read once into a local so that every branch passes the same captured string.
        String str = this.text;
        switch (this.kind) {
            case 0:
                AdminSettingsActivity.onCopyAccessTokenClicked(this.activity, str, view);
                return;
            case 1:
                AdminSettingsActivity.onCopyPlayerIdClicked(this.activity, str, view);
                return;
            // Any kind other than 0 or 1 falls here and calls onCopyUuidClicked.
            default:
                AdminSettingsActivity.onCopyUuidClicked(this.activity, str, view);
                return;
        }
    }
}
