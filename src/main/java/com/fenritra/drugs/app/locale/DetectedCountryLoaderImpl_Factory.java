/*
 * Builds a DetectedCountryLoaderImpl from three collaborators for Dagger. create stores providers
 * for the saved-country-code loader, the country-code loader and the region loader. get pulls one
 * value from each and hands them to newInstance in that fixed order, which is the order the
 * constructor takes them.
 */
package com.fenritra.drugs.app.locale;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetectedCountryLoaderImpl_Factory implements Factory<DetectedCountryLoaderImpl> {
  private final Provider<SavedCountryCodeLoaderImpl> savedCountryCodeLoaderProvider;

  private final Provider<CountryCodeLoaderImpl> countryCodeLoaderProvider;

  private final Provider<RegionLoaderImpl> regionLoaderProvider;

  private DetectedCountryLoaderImpl_Factory(
      Provider<SavedCountryCodeLoaderImpl> savedCountryCodeLoaderProvider,
      Provider<CountryCodeLoaderImpl> countryCodeLoaderProvider,
      Provider<RegionLoaderImpl> regionLoaderProvider) {
    this.savedCountryCodeLoaderProvider = savedCountryCodeLoaderProvider;
    this.countryCodeLoaderProvider = countryCodeLoaderProvider;
    this.regionLoaderProvider = regionLoaderProvider;
  }

  @Override
  public DetectedCountryLoaderImpl get() {
    // The providers are queried on every get call, so whether the three loaders are shared or
    // fresh depends on the providers passed to create, not on this class.
    return newInstance(savedCountryCodeLoaderProvider.get(), countryCodeLoaderProvider.get(), regionLoaderProvider.get());
  }

  public static DetectedCountryLoaderImpl_Factory create(
      Provider<SavedCountryCodeLoaderImpl> savedCountryCodeLoaderProvider,
      Provider<CountryCodeLoaderImpl> countryCodeLoaderProvider,
      Provider<RegionLoaderImpl> regionLoaderProvider) {
    return new DetectedCountryLoaderImpl_Factory(savedCountryCodeLoaderProvider, countryCodeLoaderProvider, regionLoaderProvider);
  }

  /**
   * Because this is static, callers that already hold the three loaders can build one without
   * going through providers.
   */
  public static DetectedCountryLoaderImpl newInstance(
      SavedCountryCodeLoaderImpl savedCountryCodeLoader, CountryCodeLoaderImpl countryCodeLoader,
      RegionLoaderImpl regionLoader) {
    return new DetectedCountryLoaderImpl(savedCountryCodeLoader, countryCodeLoader, regionLoader);
  }
}
