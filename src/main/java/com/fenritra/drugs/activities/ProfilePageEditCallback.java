/*
 * Wraps three static handlers of ProfilePageEditActivity behind Kotlin's one-argument Function1. A
 * single class can then act as the callback for a User, a Boolean progress flag or a Throwable,
 * chosen by the fixed lambdaId each instance holds.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.network.entity.User;

import kotlin.jvm.functions.Function1;

public final class ProfilePageEditCallback implements Function1 {
    public final int lambdaId;
    public final ProfilePageEditActivity activity;

    public ProfilePageEditCallback(ProfilePageEditActivity profilePageEditActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = profilePageEditActivity;
    }

    // Dispatches to one of the activity's observers, selected by lambdaId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return ProfilePageEditActivity.onUserUpdated(this.activity, (User) obj);
            case 1:
                return ProfilePageEditActivity.onShowProgress(this.activity, (Boolean) obj);
            // Every lambdaId other than 0 and 1 lands here.
            default:
                return ProfilePageEditActivity.onUpdateError(this.activity, (Throwable) obj);
        }
    }
}
