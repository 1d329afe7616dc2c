/*
 * Builds PerCountryRestrictionsofUseInfoImpl for Dagger from a Context provider and a
 * CountryManager provider. create captures the providers, and get resolves both on each call and
 * delegates to newInstance. Callers can also use newInstance directly with dependencies already in
 * hand.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Provider;
import dagger.internal.Factory;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;


public final class PerCountryRestrictionsofUseInfoImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider countryManagerProvider;

  @Override
  public PerCountryRestrictionsofUseInfoImpl get() {
    // Each call resolves both providers anew. A provider of the wrong type fails its cast with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  private PerCountryRestrictionsofUseInfoImpl_Factory(Provider contextProvider,
      Provider countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  public static PerCountryRestrictionsofUseInfoImpl_Factory create(
      Provider contextProvider, Provider countryManagerProvider) {
    return new PerCountryRestrictionsofUseInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryRestrictionsofUseInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryRestrictionsofUseInfoImpl(context, countryManager);
  }
}
