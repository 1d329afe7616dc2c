/*
 * Builds PerCountryPackagingsInfoImpl instances for Dagger from a Context provider and a
 * CountryManager provider. create only stores both providers. Each get call fetches one value from
 * each provider and passes them to newInstance, which always calls the constructor, so every get
 * call returns a new instance.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import dagger.internal.Provider;
import dagger.internal.Factory;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;


public final class PerCountryPackagingsInfoImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider countryManagerProvider;

  private PerCountryPackagingsInfoImpl_Factory(Provider contextProvider,
      Provider countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryPackagingsInfoImpl get() {
    // Context goes first and CountryManager second; a value of the wrong type throws
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryPackagingsInfoImpl_Factory create(Provider contextProvider,
      Provider countryManagerProvider) {
    return new PerCountryPackagingsInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryPackagingsInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryPackagingsInfoImpl(context, countryManager);
  }
}
