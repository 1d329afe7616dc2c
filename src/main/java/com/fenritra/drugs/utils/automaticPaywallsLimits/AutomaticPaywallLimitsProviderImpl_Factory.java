/*
 * Dagger factory for AutomaticPaywallLimitsProviderImpl, whose single dependency is a
 * ConfigCatWrapper. create wraps the provider, get() resolves it and hands it to newInstance,
 * which calls the constructor; newInstance also serves callers that already hold a wrapper.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutomaticPaywallLimitsProviderImpl_Factory implements Factory<AutomaticPaywallLimitsProviderImpl> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private AutomaticPaywallLimitsProviderImpl_Factory(
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public AutomaticPaywallLimitsProviderImpl get() {
    // Resolves the wrapper on each call, so each get() yields a separate limits provider object.
    return newInstance(configCatWrapperProvider.get());
  }

  public static AutomaticPaywallLimitsProviderImpl_Factory create(
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new AutomaticPaywallLimitsProviderImpl_Factory(configCatWrapperProvider);
  }

  public static AutomaticPaywallLimitsProviderImpl newInstance(
      ConfigCatWrapper configCatWrapper) {
    return new AutomaticPaywallLimitsProviderImpl(configCatWrapper);
  }
}
