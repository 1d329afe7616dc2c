/*
 * Produces the AutomaticPaywallLimitsProvider from a ConfigCatWrapper using an
 * AutomaticPaywallLimitsModule instance. create() takes the module and the wrapper provider. Each
 * get() resolves the wrapper and passes both to provideAutomaticPaywallLimitsProvider, which calls
 * the module method and throws NullPointerException if it returns null. The display limiter
 * factory consumes the result type.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsProvider;

public final class AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLimitsProviderFactory implements Factory<AutomaticPaywallLimitsProvider> {
  private final AutomaticPaywallLimitsModule module;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLimitsProviderFactory(
      AutomaticPaywallLimitsModule module, Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public AutomaticPaywallLimitsProvider get() {
    // The wrapper is requested on every call, and this class caches no result, so repeated get()
    // calls rerun the module method.
    return provideAutomaticPaywallLimitsProvider(module, configCatWrapperProvider.get());
  }

  public static AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLimitsProviderFactory create(
      AutomaticPaywallLimitsModule module,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLimitsProviderFactory(module, configCatWrapperProvider);
  }

  public static AutomaticPaywallLimitsProvider provideAutomaticPaywallLimitsProvider(
      AutomaticPaywallLimitsModule instance, ConfigCatWrapper configCatWrapper) {
    AutomaticPaywallLimitsProvider provider = instance.provideAutomaticPaywallLimitsProvider(configCatWrapper);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
