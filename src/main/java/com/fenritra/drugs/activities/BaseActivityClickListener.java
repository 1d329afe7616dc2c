/*
 * Routes a view click from a BaseActivity to a handler in one of seven activity subclasses, chosen
 * by kind. The stored BaseActivity is downcast to the subclass the chosen handler expects. A
 * listener built with a kind that does not match the activity's real class is still constructed
 * without error, but it throws ClassCastException on the first click.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class BaseActivityClickListener implements View.OnClickListener {

    // Selects which handler to call.
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 map one to one onto the cases below. Any other value, for example 6 or -1,
        // downcasts to SubscriptionsActivity.
        switch (this.kind) {
            case 0:
                CountrySelectionActivity.onContinueClick((CountrySelectionActivity) this.activity, view);
                return;
            case 1:
                MainActivity.onRestartUpdateClicked((MainActivity) this.activity, view);
                return;
            case 2:
                OnboardingActivity.onRegisterClick((OnboardingActivity) this.activity, view);
                return;
            case 3:
                ProfilePageEditActivity.onSaveClick((ProfilePageEditActivity) this.activity, view);
                return;
            case 4:
                ReferralActivity.onSendInviteClick((ReferralActivity) this.activity, view);
                return;
            case 5:
                SourcesActivity.openSourceLink((SourcesActivity) this.activity, view);
                return;
            default:
                SubscriptionsActivity.onContinueClick((SubscriptionsActivity) this.activity, view);
                return;
        }
    }
}
