/*
 * Builds PackagingsViewModel instances for Dagger from five providers: the Application, an IO
 * CoroutineDispatcher, GetRemotePackagingsUseCase, PerCountryPackagingsInfo and AnalyticsUtil.
 * create only stores the providers, so no dependency is resolved until get runs. Each get call
 * asks every provider for a fresh value and passes all five to newInstance. newInstance calls the
 * constructor directly and can be used without any provider, for example to build the view model
 * by hand.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import dagger.internal.Provider;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import com.fenritra.drugs.utils.AnalyticsUtil;


public final class PackagingsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  /**
   * This is a raw Provider, so its value's type is checked only by the cast in get, not when the
   * factory is created.
   */
  private final Provider ioDispatcherProvider;

  private final Provider getRemotePackagingsUseCaseProvider;

  private final Provider perCountryPackagingsInfoProvider;

  private final Provider analyticsUtilProvider;

  private PackagingsViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRemotePackagingsUseCaseProvider,
      Provider perCountryPackagingsInfoProvider,
      Provider analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRemotePackagingsUseCaseProvider = getRemotePackagingsUseCaseProvider;
    this.perCountryPackagingsInfoProvider = perCountryPackagingsInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public PackagingsViewModel get() {
    // Argument order must match the PackagingsViewModel constructor. ioDispatcherProvider must
    // yield a CoroutineDispatcher, and a wrong type from any field throws ClassCastException.
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetRemotePackagingsUseCase) getRemotePackagingsUseCaseProvider.get(), (PerCountryPackagingsInfo) perCountryPackagingsInfoProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  /**
   * A null provider is accepted here and fails with NullPointerException only when get calls it.
   */
  public static PackagingsViewModel_Factory create(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRemotePackagingsUseCaseProvider,
      Provider perCountryPackagingsInfoProvider,
      Provider analyticsUtilProvider) {
    return new PackagingsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRemotePackagingsUseCaseProvider, perCountryPackagingsInfoProvider, analyticsUtilProvider);
  }

  /**
   * The parameter order mirrors the provider order in create and the casts in get.
   */
  public static PackagingsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, GetRemotePackagingsUseCase getRemotePackagingsUseCase,
      PerCountryPackagingsInfo perCountryPackagingsInfo, AnalyticsUtil analyticsUtil) {
    return new PackagingsViewModel(application, ioDispatcher, getRemotePackagingsUseCase, perCountryPackagingsInfo, analyticsUtil);
  }
}
