/*
 * Produces the AutomaticPaywallLocationsProvider from a ConfigCatWrapper via an
 * AutomaticPaywallLimitsModule instance. create() keeps the module and the wrapper provider. get()
 * resolves the wrapper and hands both to provideAutomaticPaywallLocationsProvider, which invokes
 * the module method and rejects a null return. The display limiter factory takes this type as its
 * second input.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLocationsProvider;

public final class AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLocationsProviderFactory implements Factory<AutomaticPaywallLocationsProvider> {
  private final AutomaticPaywallLimitsModule module;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLocationsProviderFactory(
      AutomaticPaywallLimitsModule module, Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public AutomaticPaywallLocationsProvider get() {
    return provideAutomaticPaywallLocationsProvider(module, configCatWrapperProvider.get());
  }

  public static AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLocationsProviderFactory create(
      AutomaticPaywallLimitsModule module,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new AutomaticPaywallLimitsModule_ProvideAutomaticPaywallLocationsProviderFactory(module, configCatWrapperProvider);
  }

  public static AutomaticPaywallLocationsProvider provideAutomaticPaywallLocationsProvider(
      AutomaticPaywallLimitsModule instance, ConfigCatWrapper configCatWrapper) {
    // It reads the same input as the limits provider factory and differs from it only in which
    // module method it calls and the type it returns.
    AutomaticPaywallLocationsProvider provider = instance.provideAutomaticPaywallLocationsProvider(configCatWrapper);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
