/*
 * A Function1 over a String that calls one of three static MainActivity handlers by kind and
 * returns that handler's result. It keeps no activity reference.
 */
package com.fenritra.drugs.activities;

import kotlin.jvm.functions.Function1;

public final class MainActivityStringFunction implements Function1 {
    // Selects which handler to call.
    public final int kind;

    public MainActivityStringFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-String argument throws ClassCastException
        // whatever the kind.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                return MainActivity.onStringEvent(str);
            case 1:
                return MainActivity.onStringUpdate(str);
            default:
                return MainActivity.onStringResult(str);
        }
    }
}
