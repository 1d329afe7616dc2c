/*
 * Builds PerCountryRulesImpl objects from a CountryManager. create() stores a provider, and each
 * get() fetches a CountryManager from it and passes it to the constructor through newInstance().
 */
package com.fenritra.drugs.newDrugDetails;

import com.fenritra.drugs.utils.CountryManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerCountryRulesImpl_Factory implements Factory<PerCountryRulesImpl> {
  private final Provider<CountryManager> countryManagerProvider;

  private PerCountryRulesImpl_Factory(Provider<CountryManager> countryManagerProvider) {
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryRulesImpl get() {
    return newInstance(countryManagerProvider.get());
  }

  public static PerCountryRulesImpl_Factory create(
      Provider<CountryManager> countryManagerProvider) {
    return new PerCountryRulesImpl_Factory(countryManagerProvider);
  }

  /**
   * Lets a caller that already holds a CountryManager build the rules object directly.
   */
  public static PerCountryRulesImpl newInstance(CountryManager countryManager) {
    return new PerCountryRulesImpl(countryManager);
  }
}
