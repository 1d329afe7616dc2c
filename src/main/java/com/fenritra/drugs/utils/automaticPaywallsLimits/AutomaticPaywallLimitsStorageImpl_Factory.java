/*
 * Dagger factory for AutomaticPaywallLimitsStorageImpl, which is built from a SharedPreferences
 * instance. create stores the provider, get() resolves it and forwards to newInstance, and
 * newInstance calls the constructor directly for callers that already hold the preferences.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutomaticPaywallLimitsStorageImpl_Factory implements Factory<AutomaticPaywallLimitsStorageImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AutomaticPaywallLimitsStorageImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AutomaticPaywallLimitsStorageImpl get() {
    // Builds a new storage object per call; the preferences object it wraps is whatever the
    // provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AutomaticPaywallLimitsStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AutomaticPaywallLimitsStorageImpl_Factory(sharedPreferencesProvider);
  }

  public static AutomaticPaywallLimitsStorageImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new AutomaticPaywallLimitsStorageImpl(sharedPreferences);
  }
}
