/*
 * Builds ParallelsViewModel instances for Dagger from five providers: the Application, an IO
 * CoroutineDispatcher, GetRemoteParallelsUseCase, PerCountryParallelsInfo and AnalyticsUtil.
 * create only stores the providers, so no dependency is resolved until get runs. Each get call
 * asks every provider for a fresh value and passes all five to newInstance. newInstance calls the
 * constructor directly and can be used without any provider, for example to build the view model
 * by hand.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.internal.Provider;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import com.fenritra.drugs.utils.AnalyticsUtil;


public final class ParallelsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  /**
   * This is a raw Provider, so its value's type is checked only by the cast in get, not when the
   * factory is created.
   */
  private final Provider ioDispatcherProvider;

  private final Provider getRemoteParallelsUseCaseProvider;

  private final Provider perCountryParallelsInfoProvider;

  private final Provider analyticsUtilProvider;

  private ParallelsViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRemoteParallelsUseCaseProvider,
      Provider perCountryParallelsInfoProvider,
      Provider analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRemoteParallelsUseCaseProvider = getRemoteParallelsUseCaseProvider;
    this.perCountryParallelsInfoProvider = perCountryParallelsInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ParallelsViewModel get() {
    // Argument order must match the ParallelsViewModel constructor. ioDispatcherProvider must
    // yield a CoroutineDispatcher, and a wrong type from any field throws ClassCastException.
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetRemoteParallelsUseCase) getRemoteParallelsUseCaseProvider.get(), (PerCountryParallelsInfo) perCountryParallelsInfoProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  /**
   * A null provider is accepted here and fails with NullPointerException only when get calls it.
   */
  public static ParallelsViewModel_Factory create(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRemoteParallelsUseCaseProvider,
      Provider perCountryParallelsInfoProvider,
      Provider analyticsUtilProvider) {
    return new ParallelsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRemoteParallelsUseCaseProvider, perCountryParallelsInfoProvider, analyticsUtilProvider);
  }

  /**
   * The parameter order mirrors the provider order in create and the casts in get.
   */
  public static ParallelsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, GetRemoteParallelsUseCase getRemoteParallelsUseCase,
      PerCountryParallelsInfo perCountryParallelsInfo, AnalyticsUtil analyticsUtil) {
    return new ParallelsViewModel(application, ioDispatcher, getRemoteParallelsUseCase, perCountryParallelsInfo, analyticsUtil);
  }
}
