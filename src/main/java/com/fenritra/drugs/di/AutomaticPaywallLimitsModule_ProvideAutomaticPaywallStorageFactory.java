/*
 * Produces AutomaticPaywallLimitsStorage backed by SharedPreferences through an
 * AutomaticPaywallLimitsModule instance. create() stores the module and the preferences provider.
 * get() resolves the preferences and passes them to provideAutomaticPaywallStorage, which calls
 * the module method and throws on a null result. The tracker and display limiter factories both
 * request this type.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsStorage;

public final class AutomaticPaywallLimitsModule_ProvideAutomaticPaywallStorageFactory implements Factory<AutomaticPaywallLimitsStorage> {
  private final AutomaticPaywallLimitsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AutomaticPaywallLimitsModule_ProvideAutomaticPaywallStorageFactory(
      AutomaticPaywallLimitsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AutomaticPaywallLimitsStorage get() {
    // The preferences are looked up each time, and no storage object is kept here, so every get()
    // runs the module method again.
    return provideAutomaticPaywallStorage(module, sharedPreferencesProvider.get());
  }

  public static AutomaticPaywallLimitsModule_ProvideAutomaticPaywallStorageFactory create(
      AutomaticPaywallLimitsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AutomaticPaywallLimitsModule_ProvideAutomaticPaywallStorageFactory(module, sharedPreferencesProvider);
  }

  public static AutomaticPaywallLimitsStorage provideAutomaticPaywallStorage(
      AutomaticPaywallLimitsModule instance, SharedPreferences sharedPreferences) {
    AutomaticPaywallLimitsStorage storage = instance.provideAutomaticPaywallStorage(sharedPreferences);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
