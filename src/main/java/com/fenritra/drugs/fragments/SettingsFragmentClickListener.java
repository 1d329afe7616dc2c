/*
 * Click listener for the settings screen. One class serves fourteen rows, and the id chosen at
 * construction picks which SettingsFragment open method runs with the clicked view.
 */
package com.fenritra.drugs.fragments;

import android.view.View;

public final class SettingsFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final SettingsFragment fragment;

    public SettingsFragmentClickListener(SettingsFragment settingsFragment, int i) {
        this.id = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 12 each map to one entry, from the rating prompt through the EULA. Id 13 and
        // any id outside 0 to 12, negative ones included, open licenses, so an unknown id still
        // does something instead of failing.
        switch (this.id) {
            case 0:
                // Every branch passes the fragment first and the view second, matching the static
                // handlers' signatures.
                SettingsFragment.openGooglePlayRating(this.fragment, view);
                break;
            case 1:
                SettingsFragment.openLogin(this.fragment, view);
                break;
            case 2:
                SettingsFragment.openProfile(this.fragment, view);
                break;
            case 3:
                SettingsFragment.openManageSubscriptions(this.fragment, view);
                break;
            case 4:
                SettingsFragment.openReferral(this.fragment, view);
                break;
            case 5:
                SettingsFragment.openAdminSettings(this.fragment, view);
                break;
            case 6:
                SettingsFragment.openHelpAndSupport(this.fragment, view);
                break;
            case 7:
                SettingsFragment.openLinkedIn(this.fragment, view);
                break;
            case 8:
                SettingsFragment.openManufacturer(this.fragment, view);
                break;
            case 9:
                SettingsFragment.openSources(this.fragment, view);
                break;
            case 10:
                SettingsFragment.openDataCollection(this.fragment, view);
                break;
            case 11:
                SettingsFragment.openPrivacyPolicy(this.fragment, view);
                break;
            case 12:
                SettingsFragment.openEula(this.fragment, view);
                break;
            // The default branch doubles as the licenses case. A new row needs its own case above
            // this one, or its id would open licenses.
            default:
                SettingsFragment.openLicenses(this.fragment, view);
                break;
        }
    }
}
