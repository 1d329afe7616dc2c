/*
 * Creates AtcViewModel instances for Dagger from five providers: application, IO dispatcher, ATC
 * repository, ad model and analytics helper. create() stores the providers, and each get() asks
 * every provider once, casts the results and hands them to newInstance, so each call builds a
 * fresh view model. newInstance can also be called directly when the dependencies are already at
 * hand.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.data.repository.AtcRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class AtcViewModel_Factory implements Factory<AtcViewModel> {
  private final Provider applicationProvider;

  private final Provider ioDispatcherProvider;

  private final Provider atcRepositoryProvider;

  private final Provider adModelProvider;

  private final Provider analyticsUtilProvider;

  private AtcViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider atcRepositoryProvider, Provider adModelProvider,
      Provider analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.atcRepositoryProvider = atcRepositoryProvider;
    this.adModelProvider = adModelProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public AtcViewModel get() {
    // Providers are queried left to right in constructor order; a provider returning the wrong
    // type throws ClassCastException before the view model is built.
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (AtcRepository) atcRepositoryProvider.get(), (AdModel) adModelProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  /**
   * Only way to obtain a factory, since the constructor is private.
   */
  public static AtcViewModel_Factory create(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider atcRepositoryProvider, Provider adModelProvider,
      Provider analyticsUtilProvider) {
    return new AtcViewModel_Factory(applicationProvider, ioDispatcherProvider, atcRepositoryProvider, adModelProvider, analyticsUtilProvider);
  }

  public static AtcViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AtcRepository atcRepository, AdModel adModel,
      AnalyticsUtil analyticsUtil) {
    return new AtcViewModel(application, ioDispatcher, atcRepository, adModel, analyticsUtil);
  }
}
