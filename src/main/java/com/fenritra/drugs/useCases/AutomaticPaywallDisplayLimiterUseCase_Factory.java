package com.fenritra.drugs.useCases;

import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker;

import ma.c_2;

/**
 * Builds AutomaticPaywallDisplayLimiterUseCase. Each get() fetches both dependencies again and
 * returns a new instance.
 */
public final class AutomaticPaywallDisplayLimiterUseCase_Factory implements c_2 {
    private final c_2 limiterProvider;
    private final c_2 displayTrackerProvider;

    @Override
    public AutomaticPaywallDisplayLimiterUseCase get() {
        return newInstance((AutomaticPaywallLimitsDisplayLimiter) this.limiterProvider.get(), (AutomaticPaywallLimitsTracker) this.displayTrackerProvider.get());
    }

    /**
     * The first provider must yield the display limiter and the second the tracker. The casts in
     * get() fail on a swapped pair.
     */
    private AutomaticPaywallDisplayLimiterUseCase_Factory(c_2 provider, c_2 provider2) {
        this.limiterProvider = provider;
        this.displayTrackerProvider = provider2;
    }

    public static AutomaticPaywallDisplayLimiterUseCase_Factory create(c_2 provider, c_2 provider2) {
        return new AutomaticPaywallDisplayLimiterUseCase_Factory(provider, provider2);
    }

    public static AutomaticPaywallDisplayLimiterUseCase newInstance(AutomaticPaywallLimitsDisplayLimiter automaticPaywallLimitsDisplayLimiter, AutomaticPaywallLimitsTracker automaticPaywallLimitsTracker) {
        return new AutomaticPaywallDisplayLimiterUseCase(automaticPaywallLimitsDisplayLimiter, automaticPaywallLimitsTracker);
    }
}
