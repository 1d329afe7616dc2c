/*
 * Adapts five no-argument RevenueCatPaywalls actions to Kotlin's Function0. Each action can then
 * be passed as a lambda that holds only the paywalls object and an id.
 */
package com.fenritra.drugs.activities;

import kotlin.jvm.functions.Function0;

// Calls one of RevenueCatPaywalls' actions, chosen by id.
public final class RevenueCatPaywallsSupplier implements Function0 {
    public final int id;
    public final RevenueCatPaywalls paywalls;

    public RevenueCatPaywallsSupplier(RevenueCatPaywalls paywalls, int id) {
        this.id = id;
        this.paywalls = paywalls;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 map onto onPaywallAction0 to onPaywallAction3. Every other id runs
        // onPaywallAction4. The action's result is returned as is.
        switch (id) {
            case 0:
                return RevenueCatPaywalls.onPaywallAction0(this.paywalls);
            case 1:
                return RevenueCatPaywalls.onPaywallAction1(this.paywalls);
            case 2:
                return RevenueCatPaywalls.onPaywallAction2(this.paywalls);
            case 3:
                return RevenueCatPaywalls.onPaywallAction3(this.paywalls);
            default:
                return RevenueCatPaywalls.onPaywallAction4(this.paywalls);
        }
    }
}
