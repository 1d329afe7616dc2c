/*
 * Lets one View.OnClickListener class serve twenty-six AdminSettingsActivity click handlers. Each
 * instance is built with the activity and a fixed id, and onClick routes the clicked view to the
 * matching static handler. The handlers take the activity as an explicit argument, so the listener
 * holds no state beyond its two final fields and needs no call order.
 */
package com.fenritra.drugs.activities;

import android.view.View;

// Forwards a click to one of AdminSettingsActivity's handlers, chosen by id.
public final class AdminSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the handler. Because it is final, a listener's target never changes after
     * construction. Ids 0 to 24 map one to one onto onSettingClick0 to onSettingClick24.
     */
    public final int id;
    /**
     * Passed as the first argument to whichever handler runs. The listener keeps a reference to
     * the activity for as long as the listener itself is held.
     */
    public final AdminSettingsActivity activity;

    public AdminSettingsClickListener(AdminSettingsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with return, so control never falls through into the next case. Without
        // those returns, one click would run several handlers.
        switch (id) {
            case 0:
                AdminSettingsActivity.onSettingClick0(this.activity, view);
                return;
            case 1:
                AdminSettingsActivity.onSettingClick1(this.activity, view);
                return;
            case 2:
                AdminSettingsActivity.onSettingClick2(this.activity, view);
                return;
            case 3:
                AdminSettingsActivity.onSettingClick3(this.activity, view);
                return;
            case 4:
                AdminSettingsActivity.onSettingClick4(this.activity, view);
                return;
            case 5:
                AdminSettingsActivity.onSettingClick5(this.activity, view);
                return;
            case 6:
                AdminSettingsActivity.onSettingClick6(this.activity, view);
                return;
            case 7:
                AdminSettingsActivity.onSettingClick7(this.activity, view);
                return;
            case 8:
                AdminSettingsActivity.onSettingClick8(this.activity, view);
                return;
            case 9:
                AdminSettingsActivity.onSettingClick9(this.activity, view);
                return;
            case 10:
                AdminSettingsActivity.onSettingClick10(this.activity, view);
                return;
            case 11:
                AdminSettingsActivity.onSettingClick11(this.activity, view);
                return;
            case 12:
                AdminSettingsActivity.onSettingClick12(this.activity, view);
                return;
            case 13:
                AdminSettingsActivity.onSettingClick13(this.activity, view);
                return;
            case 14:
                AdminSettingsActivity.onSettingClick14(this.activity, view);
                return;
            case 15:
                AdminSettingsActivity.onSettingClick15(this.activity, view);
                return;
            case 16:
                AdminSettingsActivity.onSettingClick16(this.activity, view);
                return;
            case 17:
                AdminSettingsActivity.onSettingClick17(this.activity, view);
                return;
            case 18:
                AdminSettingsActivity.onSettingClick18(this.activity, view);
                return;
            case 19:
                AdminSettingsActivity.onSettingClick19(this.activity, view);
                return;
            case 20:
                AdminSettingsActivity.onSettingClick20(this.activity, view);
                return;
            case 21:
                AdminSettingsActivity.onSettingClick21(this.activity, view);
                return;
            case 22:
                AdminSettingsActivity.onSettingClick22(this.activity, view);
                return;
            case 23:
                AdminSettingsActivity.onSettingClick23(this.activity, view);
                return;
            case 24:
                AdminSettingsActivity.onSettingClick24(this.activity, view);
                return;
            // Any id outside 0 to 24, such as 25 or a negative value, reaches onSettingClick25. A
            // new id 26 would also land here and run onSettingClick25 unless it gets its own case
            // above this default.
            default:
                AdminSettingsActivity.onSettingClick25(this.activity, view);
                return;
        }
    }
}
