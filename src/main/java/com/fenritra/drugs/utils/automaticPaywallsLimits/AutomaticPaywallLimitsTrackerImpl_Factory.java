/*
 * Dagger factory for AutomaticPaywallLimitsTrackerImpl, built from AutomaticPaywallLimitsStorage
 * and a Function0<Long> clock. create captures both providers, and get() resolves them in
 * constructor order and passes them to newInstance, which calls the constructor. The tracker and
 * the display limiter factory in this package both take AutomaticPaywallLimitsStorage and a
 * Function0<Long>, so they end up on the same storage and clock when those providers return shared
 * instances.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutomaticPaywallLimitsTrackerImpl_Factory implements Factory<AutomaticPaywallLimitsTrackerImpl> {
  private final Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider;

  /**
   * Supplies the clock function, not a value; the tracker decides when to call it.
   */
  private final Provider<Function0<Long>> nowProvider;

  private AutomaticPaywallLimitsTrackerImpl_Factory(
      Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider,
      Provider<Function0<Long>> nowProvider) {
    this.automaticPaywallLimitsStorageProvider = automaticPaywallLimitsStorageProvider;
    this.nowProvider = nowProvider;
  }

  @Override
  public AutomaticPaywallLimitsTrackerImpl get() {
    return newInstance(automaticPaywallLimitsStorageProvider.get(), nowProvider.get());
  }

  public static AutomaticPaywallLimitsTrackerImpl_Factory create(
      Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider,
      Provider<Function0<Long>> nowProvider) {
    return new AutomaticPaywallLimitsTrackerImpl_Factory(automaticPaywallLimitsStorageProvider, nowProvider);
  }

  public static AutomaticPaywallLimitsTrackerImpl newInstance(
      AutomaticPaywallLimitsStorage automaticPaywallLimitsStorage, Function0<Long> now) {
    return new AutomaticPaywallLimitsTrackerImpl(automaticPaywallLimitsStorage, now);
  }
}
