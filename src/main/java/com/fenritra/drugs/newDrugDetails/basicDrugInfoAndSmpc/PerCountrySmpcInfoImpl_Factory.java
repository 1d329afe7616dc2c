/*
 * Builds PerCountrySmpcInfoImpl for Dagger from context, country manager and ConfigCatWrapper
 * providers. The flow is create, then get resolving the providers, then newInstance calling the
 * constructor.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.internal.Provider;
import dagger.internal.Factory;

import android.content.Context;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.CountryManager;

/**
 * Holds three raw providers; the casts in get are unchecked and fail there on a wrong type.
 */
public final class PerCountrySmpcInfoImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider countryManagerProvider;

  private final Provider configCatWrapperProvider;

  private PerCountrySmpcInfoImpl_Factory(Provider contextProvider,
      Provider countryManagerProvider,
      Provider configCatWrapperProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  /**
   * Resolves all three providers on each call, in constructor order, and builds a new object each
   * time.
   */
  @Override
  public PerCountrySmpcInfoImpl get() {
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  /**
   * Stores the providers as given, with no null checks.
   */
  public static PerCountrySmpcInfoImpl_Factory create(Provider contextProvider,
      Provider countryManagerProvider,
      Provider configCatWrapperProvider) {
    return new PerCountrySmpcInfoImpl_Factory(contextProvider, countryManagerProvider, configCatWrapperProvider);
  }

  /**
   * Constructs directly from resolved values without touching any provider.
   */
  public static PerCountrySmpcInfoImpl newInstance(Context context, CountryManager countryManager,
      ConfigCatWrapper configCatWrapper) {
    return new PerCountrySmpcInfoImpl(context, countryManager, configCatWrapper);
  }
}
