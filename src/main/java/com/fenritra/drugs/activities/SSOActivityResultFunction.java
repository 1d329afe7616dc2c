/*
 * A single-argument callback for SSOActivity. Kind 0 handles a Boolean, kind 1 a
 * LoginUserUseCase.LoginResponse and any other kind a Throwable; each is passed with the activity
 * to its handler, and the handler's return value is the result.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.useCases.LoginUserUseCase;

import kotlin.jvm.functions.Function1;

public final class SSOActivityResultFunction implements Function1 {

    // Selects which handler to call.
    public final int kind;
    public final SSOActivity activity;

    public SSOActivityResultFunction(SSOActivity sSOActivity, int i) {
        this.kind = i;
        this.activity = sSOActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null Boolean or response passes through the cast and reaches the handler unchanged.
        switch (this.kind) {
            case 0:
                return SSOActivity.handleProgressVisibility(this.activity, (Boolean) obj);
            case 1:
                return SSOActivity.handleLoginResponse(this.activity, (LoginUserUseCase.LoginResponse) obj);
            default:
                return SSOActivity.handleLoginError(this.activity, (Throwable) obj);
        }
    }
}
