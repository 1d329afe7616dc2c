/*
 * Adapts three RevenueCatPaywalls functions to Kotlin's two-argument Function2. It bundles the
 * paywalls object, a RevenueCat Offering, three booleans and an int, all captured at construction.
 * On each invoke, those captured values are passed first, followed by the two call-time arguments.
 */
package com.fenritra.drugs.activities;

import com.revenuecat.purchases.Offering;

import kotlin.jvm.functions.Function2;

// Forwards a composable call to one of RevenueCatPaywalls' functions, chosen by id.
public final class RevenueCatPaywallsFunction implements Function2 {
    public final int id;
    public final RevenueCatPaywalls paywalls;
    /**
     * The offering, the three flags and the number are fixed per instance. If any of them must
     * change, a new instance has to be built.
     */
    public final Offering offering;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int number;

    public RevenueCatPaywallsFunction(RevenueCatPaywalls paywalls, Offering offering, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int number, int id) {
        this.id = id;
        this.paywalls = paywalls;
        this.offering = offering;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer because it is unboxed with intValue, so a null
        // there throws NullPointerException; the first argument is cast to Z.l. Id 0 picks
        // composeRcPaywallLambda4, id 1 composeRcPaywall1, and any other id composeRcPaywall2.
        switch (id) {
            case 0:
                return RevenueCatPaywalls.composeRcPaywallLambda4(this.paywalls, this.offering, this.firstFlag, this.secondFlag, this.thirdFlag, this.number, (Z.l) obj, ((Integer) obj2).intValue());
            case 1:
                return RevenueCatPaywalls.composeRcPaywall1(this.paywalls, this.offering, this.firstFlag, this.secondFlag, this.thirdFlag, this.number, (Z.l) obj, ((Integer) obj2).intValue());
            default:
                return RevenueCatPaywalls.composeRcPaywall2(this.paywalls, this.offering, this.firstFlag, this.secondFlag, this.thirdFlag, this.number, (Z.l) obj, ((Integer) obj2).intValue());
        }
    }
}
