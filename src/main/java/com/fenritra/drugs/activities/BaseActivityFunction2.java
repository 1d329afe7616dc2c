/*
 * A two-argument function that dispatches on kind to database, subscription or layout handlers
 * tied to a BaseActivity. Kinds 0 and 1 receive two DatabaseApiResponse values and hand them to
 * worker-starting routines, and kind 0 also needs the activity to be an AdminSettingsActivity. The
 * handler's return value becomes the invoke result.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.network.entity.DatabaseApiResponse;

import kotlin.jvm.functions.Function2;

public final class BaseActivityFunction2 implements Function2 {

    // Selects which handler to call.
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityFunction2(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                return AdminSettingsActivity$databaseOptions$downloadDatabase$1$1.startDatabaseWorkersOnResponse((AdminSettingsActivity) baseActivity, (DatabaseApiResponse) obj, (DatabaseApiResponse) obj2);
            // Order matters here: obj goes to the handler as the first response and obj2 as the
            // second. A caller that swaps them swaps the two responses the handler receives.
            case 1: {
                DatabaseApiResponse interactionsResponse = (DatabaseApiResponse) obj;
                DatabaseApiResponse drugsResponse = (DatabaseApiResponse) obj2;
                return BaseActivity$checkOnlineDatabases$1$onAvailable$1.startDatabaseWorkersForResponses(baseActivity, interactionsResponse, drugsResponse);
            }
            case 2:
                return MainActivity.onSubscriptionUpdate((MainActivity) baseActivity, (String) obj, (String) obj2);
            // Any kind other than 0, 1 or 2 lands here and needs an UpgradeToYearlyPaywallActivity
            // plus two G1.c_2 values.
            default:
                return UpgradeToYearlyPaywallActivity.applyInsetMargins((UpgradeToYearlyPaywallActivity) baseActivity, (G1.c_2) obj, (G1.c_2) obj2);
        }
    }
}
