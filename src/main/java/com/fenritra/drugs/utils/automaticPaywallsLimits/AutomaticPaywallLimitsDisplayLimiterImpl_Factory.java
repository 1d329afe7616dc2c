/*
 * Dagger factory that builds AutomaticPaywallLimitsDisplayLimiterImpl from four providers: limits,
 * locations, storage and a Function0<Long> clock. Callers obtain a factory through create, then
 * each get() pulls one value from every provider and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be called on its own when the four dependencies are
 * already at hand.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutomaticPaywallLimitsDisplayLimiterImpl_Factory implements Factory<AutomaticPaywallLimitsDisplayLimiterImpl> {
  private final Provider<AutomaticPaywallLimitsProvider> limitsProvider;

  private final Provider<AutomaticPaywallLocationsProvider> locationsProvider;

  private final Provider<AutomaticPaywallLimitsStorage> storageProvider;

  /**
   * Yields the clock function itself, not a timestamp; nothing here invokes it, so the built
   * limiter reads the time whenever it calls the function.
   */
  private final Provider<Function0<Long>> nowProvider;

  private AutomaticPaywallLimitsDisplayLimiterImpl_Factory(
      Provider<AutomaticPaywallLimitsProvider> limitsProvider,
      Provider<AutomaticPaywallLocationsProvider> locationsProvider,
      Provider<AutomaticPaywallLimitsStorage> storageProvider,
      Provider<Function0<Long>> nowProvider) {
    this.limitsProvider = limitsProvider;
    this.locationsProvider = locationsProvider;
    this.storageProvider = storageProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public AutomaticPaywallLimitsDisplayLimiterImpl get() {
    // Every call builds a new limiter; whether the four dependencies are shared between limiters
    // depends on how their providers are scoped.
    return newInstance(limitsProvider.get(), locationsProvider.get(), storageProvider.get(), nowProvider.get());
  }

  public static AutomaticPaywallLimitsDisplayLimiterImpl_Factory create(
      Provider<AutomaticPaywallLimitsProvider> limitsProvider,
      Provider<AutomaticPaywallLocationsProvider> locationsProvider,
      Provider<AutomaticPaywallLimitsStorage> storageProvider, Provider<Function0<Long>> nowProvider) {
    return new AutomaticPaywallLimitsDisplayLimiterImpl_Factory(limitsProvider, locationsProvider, storageProvider, nowProvider);
  }

  public static AutomaticPaywallLimitsDisplayLimiterImpl newInstance(
      AutomaticPaywallLimitsProvider limitsProvider,
      AutomaticPaywallLocationsProvider locationsProvider,
      AutomaticPaywallLimitsStorage storage, Function0<Long> now) {
    return new AutomaticPaywallLimitsDisplayLimiterImpl(limitsProvider, locationsProvider, storage, now);
  }
}
