/*
 * Kotlin one-argument callback that forwards an emitted value, together with the captured
 * activity, to a static MainActivity handler chosen by kind.
 */
package com.fenritra.drugs.activities;

import com.fenritra.drugs.app.rx_subjects.BadgeInfo;
import com.fenritra.drugs.viewModels.OpenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind selects which MainActivity handler receives the emitted value
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                MainActivity.handleBadgeInfo(activity, (BadgeInfo) o);
                return Unit.INSTANCE;
            // Any kind other than 0 treats the value as OpenFragment, so a value of another type
            // throws ClassCastException. Both branches return Unit.INSTANCE because Function1
            // requires a result.
            default:
                MainActivity.handleOpenFragment(activity, (OpenFragment) o);
                return Unit.INSTANCE;
        }
    }
}
