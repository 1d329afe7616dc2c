/*
 * Builds an AutomaticPaywallLimitsDisplayLimiter from three collaborators: the limits provider,
 * the locations provider and the limits storage, each reached through its own Provider. create()
 * stores those providers along with an AutomaticPaywallLimitsModule instance. get() resolves all
 * three and passes them, with the module, to the static provideAutomaticPaywallDisplayLimiter,
 * which calls the module method and rejects null. The limits and locations types are themselves
 * built from a ConfigCatWrapper by neighbouring factories, and the storage type is also what the
 * tracker factory consumes.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsDisplayLimiter;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsProvider;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsStorage;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLocationsProvider;

public final class AutomaticPaywallLimitsModule_ProvideAutomaticPaywallDisplayLimiterFactory implements Factory<AutomaticPaywallLimitsDisplayLimiter> {
  /**
   * The module is held as an instance rather than reached through a static INSTANCE, so whoever
   * calls create() must supply one.
   */
  private final AutomaticPaywallLimitsModule module;

  private final Provider<AutomaticPaywallLimitsProvider> automaticPaywallLimitsProvider;

  private final Provider<AutomaticPaywallLocationsProvider> locationsProvider;

  private final Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider;

  private AutomaticPaywallLimitsModule_ProvideAutomaticPaywallDisplayLimiterFactory(
      AutomaticPaywallLimitsModule module,
      Provider<AutomaticPaywallLimitsProvider> automaticPaywallLimitsProvider,
      Provider<AutomaticPaywallLocationsProvider> locationsProvider,
      Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider) {
    this.module = module;
    this.automaticPaywallLimitsProvider = automaticPaywallLimitsProvider;
    this.locationsProvider = locationsProvider;
    this.automaticPaywallLimitsStorageProvider = automaticPaywallLimitsStorageProvider;
  }

  @Override
  public AutomaticPaywallLimitsDisplayLimiter get() {
    // Java evaluates arguments left to right, so limits, locations and storage are resolved in
    // that order. An exception from one stops the later ones from being requested.
    return provideAutomaticPaywallDisplayLimiter(module, automaticPaywallLimitsProvider.get(), locationsProvider.get(), automaticPaywallLimitsStorageProvider.get());
  }

  public static AutomaticPaywallLimitsModule_ProvideAutomaticPaywallDisplayLimiterFactory create(
      AutomaticPaywallLimitsModule module,
      Provider<AutomaticPaywallLimitsProvider> automaticPaywallLimitsProvider,
      Provider<AutomaticPaywallLocationsProvider> locationsProvider,
      Provider<AutomaticPaywallLimitsStorage> automaticPaywallLimitsStorageProvider) {
    return new AutomaticPaywallLimitsModule_ProvideAutomaticPaywallDisplayLimiterFactory(module, automaticPaywallLimitsProvider, locationsProvider, automaticPaywallLimitsStorageProvider);
  }

  public static AutomaticPaywallLimitsDisplayLimiter provideAutomaticPaywallDisplayLimiter(
      AutomaticPaywallLimitsModule instance,
      AutomaticPaywallLimitsProvider automaticPaywallLimitsProvider,
      AutomaticPaywallLocationsProvider locationsProvider,
      AutomaticPaywallLimitsStorage automaticPaywallLimitsStorage) {
    AutomaticPaywallLimitsDisplayLimiter limiter = instance.provideAutomaticPaywallDisplayLimiter(automaticPaywallLimitsProvider, locationsProvider, automaticPaywallLimitsStorage);
    Preconditions.checkNotNullFromProvides(limiter);
    return limiter;
  }
}
