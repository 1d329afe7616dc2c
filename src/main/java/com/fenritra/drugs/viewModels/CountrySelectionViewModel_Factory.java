/*
 * Creates CountrySelectionViewModel instances for Dagger from a CountryManager provider and a
 * DetectedCountryLoaderImpl provider; no Application is needed. Each get() asks both providers
 * once and passes the cast results to newInstance, so every call returns a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.utils.CountryManager;

public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider countryManagerProvider;

  private final Provider detectedCountryLoaderImplProvider;

  private CountrySelectionViewModel_Factory(Provider countryManagerProvider,
      Provider detectedCountryLoaderImplProvider) {
    this.countryManagerProvider = countryManagerProvider;
    this.detectedCountryLoaderImplProvider = detectedCountryLoaderImplProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // The loader provider must yield a DetectedCountryLoaderImpl; any other type makes the cast
    // throw ClassCastException.
    return newInstance((CountryManager) countryManagerProvider.get(), (DetectedCountryLoaderImpl) detectedCountryLoaderImplProvider.get());
  }

  /**
   * Only way to build the factory, since the constructor is private.
   */
  public static CountrySelectionViewModel_Factory create(
      Provider countryManagerProvider,
      Provider detectedCountryLoaderImplProvider) {
    return new CountrySelectionViewModel_Factory(countryManagerProvider, detectedCountryLoaderImplProvider);
  }

  public static CountrySelectionViewModel newInstance(CountryManager countryManager,
      DetectedCountryLoaderImpl detectedCountryLoaderImpl) {
    return new CountrySelectionViewModel(countryManager, detectedCountryLoaderImpl);
  }
}
