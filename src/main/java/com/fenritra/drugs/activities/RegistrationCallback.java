/*
 * Wraps four RegistrationActivity callbacks as one Kotlin Function1, so the activity can pass a
 * single class wherever a one-argument lambda is needed. The id fixed at construction selects both
 * the callback and the cast applied to its argument.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.extensions.Either;
import com.fenritra.drugs.extensions.Response;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of RegistrationActivity's callbacks, chosen by id.
public final class RegistrationCallback implements Function1 {
    public final int id;
    public final RegistrationActivity activity;

    public RegistrationCallback(RegistrationActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each id expects a different argument type: 0 a Response, 1 a RegistrationStateType, 2 a
        // PopupType, and any other id an Either. A mismatched value throws ClassCastException. The
        // callback's return value is handed back unchanged.
        switch (id) {
            case 0:
                return RegistrationActivity.onResponse(this.activity, (Response) obj);
            case 1:
                return RegistrationActivity.onRegistrationState(this.activity, (RegistrationActivity.RegistrationStateType) obj);
            case 2:
                return RegistrationActivity.onPopupType(this.activity, (RegistrationActivity.PopupType) obj);
            default:
                return RegistrationActivity.onEitherResult(this.activity, (Either) obj);
        }
    }
}
