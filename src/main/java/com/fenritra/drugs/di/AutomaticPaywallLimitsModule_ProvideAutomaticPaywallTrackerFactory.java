/*
 * Produces the AutomaticPaywallLimitsTracker from AutomaticPaywallLimitsStorage via an
 * AutomaticPaywallLimitsModule instance. create() records the module and the storage provider.
 * Each get() resolves a storage and passes it to provideAutomaticPaywallTracker, which calls the
 * module and throws NullPointerException when it returns null. The tracker and the display limiter
 * both take the same storage type, which links them.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsStorage;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsTracker;

public final class AutomaticPaywallLimitsModule_ProvideAutomaticPaywallTrackerFactory implements Factory<AutomaticPaywallLimitsTracker> {
  private final AutomaticPaywallLimitsModule module;

  private final Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider;

  private AutomaticPaywallLimitsModule_ProvideAutomaticPaywallTrackerFactory(
      AutomaticPaywallLimitsModule module,
      Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider) {
    this.module = module;
    this.automaticPaywallLimitsStorageProvider = automaticPaywallLimitsStorageProvider;
  }

  @Override
  public AutomaticPaywallLimitsTracker get() {
    // The storage is requested anew on every call, and this factory caches neither the storage nor
    // the tracker it builds.
    return provideAutomaticPaywallTracker(module, automaticPaywallLimitsStorageProvider.get());
  }

  public static AutomaticPaywallLimitsModule_ProvideAutomaticPaywallTrackerFactory create(
      AutomaticPaywallLimitsModule module,
      Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider) {
    return new AutomaticPaywallLimitsModule_ProvideAutomaticPaywallTrackerFactory(module, automaticPaywallLimitsStorageProvider);
  }

  public static AutomaticPaywallLimitsTracker provideAutomaticPaywallTracker(
      AutomaticPaywallLimitsModule instance,
      AutomaticPaywallLimitsStorage automaticPaywallLimitsStorage) {
    AutomaticPaywallLimitsTracker tracker = instance.provideAutomaticPaywallTracker(automaticPaywallLimitsStorage);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
