/*
 * Creates AutomaticPaywallDisplayLimiterUseCase for Dagger from two providers, the paywall display
 * limiter and the display tracker. Each get() pulls a value from both providers and passes them
 * through newInstance() to the constructor, so every call yields a new use case.
 */
package com.fenritra.drugs.useCases;

import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutomaticPaywallDisplayLimiterUseCase_Factory implements Factory<AutomaticPaywallDisplayLimiterUseCase> {
    private final Provider limiterProvider;
    private final Provider displayTrackerProvider;

    @Override
    public AutomaticPaywallDisplayLimiterUseCase get() {
        return newInstance((AutomaticPaywallLimitsDisplayLimiter) this.limiterProvider.get(), (AutomaticPaywallLimitsTracker) this.displayTrackerProvider.get());
    }

    /**
     * The first provider must yield an AutomaticPaywallLimitsDisplayLimiter and the second an
     * AutomaticPaywallLimitsTracker, or the casts in get() fail.
     */
    private AutomaticPaywallDisplayLimiterUseCase_Factory(Provider provider, Provider provider2) {
        this.limiterProvider = provider;
        this.displayTrackerProvider = provider2;
    }

    public static AutomaticPaywallDisplayLimiterUseCase_Factory create(Provider provider, Provider provider2) {
        return new AutomaticPaywallDisplayLimiterUseCase_Factory(provider, provider2);
    }

    /**
     * Builds the use case directly from values, bypassing the providers.
     */
    public static AutomaticPaywallDisplayLimiterUseCase newInstance(AutomaticPaywallLimitsDisplayLimiter automaticPaywallLimitsDisplayLimiter, AutomaticPaywallLimitsTracker automaticPaywallLimitsTracker) {
        return new AutomaticPaywallDisplayLimiterUseCase(automaticPaywallLimitsDisplayLimiter, automaticPaywallLimitsTracker);
    }
}
