/*
 * A two-argument composable lambda for RevenueCatPaywalls. It receives a Composer and an int and
 * hands both, together with the captured paywalls, UiState and yearly flag, to one of two content
 * functions.
 */
package com.fenritra.drugs.activities;

import androidx.compose.runtime.Composer;

import com.fenritra.drugs.viewModels.UiState;

import kotlin.jvm.functions.Function2;

public final class RevenueCatPaywallsFunction2 implements Function2 {

    // Selects which handler to call.
    public final int kind;
    public final RevenueCatPaywalls paywalls;
    public final UiState state;
    public final boolean isYearly;

    public RevenueCatPaywallsFunction2(RevenueCatPaywalls paywalls, UiState state, boolean isYearly, int i) {
        this.kind = i;
        this.paywalls = paywalls;
        this.state = state;
        this.isYearly = isYearly;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if p2 is null, and the cast throws
        // ClassCastException if p2 is not an Integer.
        int intValue = (Integer) p2;
        switch (kind) {
            case 0:
                return RevenueCatPaywalls$onCreate$1$1.composeUiState(paywalls, state, isYearly, composer, intValue);
            default:
                return RevenueCatPaywalls$onCreate$1$1.composePaywallContent(paywalls, state, isYearly, composer, intValue);
        }
    }
}
