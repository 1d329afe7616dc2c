/*
 * Dagger factory for AutomaticPaywallLocationsProviderImpl, which takes a ConfigCatWrapper and a
 * Gson instance. create stores both providers; get() resolves the wrapper first, then Gson, and
 * passes them to newInstance, which calls the constructor and can also be used directly.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits;

import com.google.gson.Gson;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutomaticPaywallLocationsProviderImpl_Factory implements Factory<AutomaticPaywallLocationsProviderImpl> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<Gson> gsonProvider;

  private AutomaticPaywallLocationsProviderImpl_Factory(
      Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<Gson> gsonProvider) {
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AutomaticPaywallLocationsProviderImpl get() {
    // Each call resolves both providers again and returns a new locations provider.
    return newInstance(configCatWrapperProvider.get(), gsonProvider.get());
  }

  public static AutomaticPaywallLocationsProviderImpl_Factory create(
      Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<Gson> gsonProvider) {
    return new AutomaticPaywallLocationsProviderImpl_Factory(configCatWrapperProvider, gsonProvider);
  }

  public static AutomaticPaywallLocationsProviderImpl newInstance(
      ConfigCatWrapper configCatWrapper, Gson gson) {
    return new AutomaticPaywallLocationsProviderImpl(configCatWrapper, gson);
  }
}
