/*
 * A zero-argument function that, by kind, either builds a credential manager for the stored
 * activity or runs MainActivity's resume action, and returns the handler's result.
 */
package com.fenritra.drugs.activities;

import kotlin.jvm.functions.Function0;

public final class BaseActivityFunction0 implements Function0 {

    // Selects which handler to call.
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityFunction0(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 uses the activity as a plain BaseActivity; every other kind requires a
        // MainActivity, or the cast fails.
        switch (this.kind) {
            case 0:
                return BaseActivity.createCredentialManager(this.activity);
            default:
                return MainActivity.onResumeAction((MainActivity) this.activity);
        }
    }
}
