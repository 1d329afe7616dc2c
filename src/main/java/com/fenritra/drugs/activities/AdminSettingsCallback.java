/*
 * Adapts five AdminSettingsActivity static callbacks to Kotlin's single Function1 interface, so
 * one class can stand in for several one-argument lambdas. The id fixed at construction picks the
 * target callback and decides how the argument is cast.
 */
package com.fenritra.drugs.activities;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of AdminSettingsActivity's callbacks, chosen by id.
public final class AdminSettingsCallback implements Function1 {
    public final int id;
    public final AdminSettingsActivity activity;

    public AdminSettingsCallback(AdminSettingsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a BindingViewHolder and ids 1 to 3 a Boolean. Any other id, including a
        // negative one, falls to onSwitchToggled4. An argument of the wrong type for the chosen id
        // throws ClassCastException at the cast.
        switch (id) {
            case 0:
                return AdminSettingsActivity.bindSettingItem(this.activity, (BindingViewHolder) obj);
            case 1:
                return AdminSettingsActivity.onSwitchToggled1(this.activity, (Boolean) obj);
            case 2:
                return AdminSettingsActivity.onSwitchToggled2(this.activity, (Boolean) obj);
            case 3:
                return AdminSettingsActivity.onSwitchToggled3(this.activity, (Boolean) obj);
            default:
                return AdminSettingsActivity.onSwitchToggled4(this.activity, (Boolean) obj);
        }
    }
}
