/*
 * Builds RestrictionsOfUseDetailsViewModel for Dagger from four providers: the Application, the io
 * CoroutineDispatcher, GetRestrictionsOfUseDetailsUseCase and PerCountryRestrictionsOfUseInfo.
 * create captures the providers. get resolves all four on each call, casts them and passes them to
 * newInstance in constructor order.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Provider;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;


public final class RestrictionsOfUseDetailsViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider ioDispatcherProvider;

  private final Provider getRestrictionsOfUseDetailsUseCaseProvider;

  private final Provider perCountryRestrictionsOfUseInfoProvider;

  @Override
  public RestrictionsOfUseDetailsViewModel get() {
    // The providers are untyped, so a provider of the wrong type surfaces here as a
    // ClassCastException rather than being caught earlier. Each call builds a new ViewModel.
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetRestrictionsOfUseDetailsUseCase) getRestrictionsOfUseDetailsUseCaseProvider.get(), (PerCountryRestrictionsOfUseInfo) perCountryRestrictionsOfUseInfoProvider.get());
  }

  /**
   * The constructor is private, so instances come only through create.
   */
  private RestrictionsOfUseDetailsViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getRestrictionsOfUseDetailsUseCaseProvider,
      Provider perCountryRestrictionsOfUseInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRestrictionsOfUseDetailsUseCaseProvider = getRestrictionsOfUseDetailsUseCaseProvider;
    this.perCountryRestrictionsOfUseInfoProvider = perCountryRestrictionsOfUseInfoProvider;
  }

  public static RestrictionsOfUseDetailsViewModel_Factory create(
      Provider applicationProvider, Provider ioDispatcherProvider,
      Provider getRestrictionsOfUseDetailsUseCaseProvider,
      Provider perCountryRestrictionsOfUseInfoProvider) {
    return new RestrictionsOfUseDetailsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRestrictionsOfUseDetailsUseCaseProvider, perCountryRestrictionsOfUseInfoProvider);
  }

  /**
   * Lets callers construct the ViewModel directly from resolved dependencies. Its argument order
   * mirrors the ViewModel constructor.
   */
  public static RestrictionsOfUseDetailsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher,
      GetRestrictionsOfUseDetailsUseCase getRestrictionsOfUseDetailsUseCase,
      PerCountryRestrictionsOfUseInfo perCountryRestrictionsOfUseInfo) {
    return new RestrictionsOfUseDetailsViewModel(application, ioDispatcher, getRestrictionsOfUseDetailsUseCase, perCountryRestrictionsOfUseInfo);
  }
}
