package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import Ob.y_2;

import android.app.Application;

import ma.c_2;

/**
 * Each get() reads all four sources in field order and builds a new view model.
 */
public final class RestrictionsOfUseDetailsViewModel_Factory implements c_2 {
  private final c_2 applicationProvider;

  private final c_2 ioDispatcherProvider;

  private final c_2 getRestrictionsOfUseDetailsUseCaseProvider;

  private final c_2 perCountryRestrictionsOfUseInfoProvider;

  @Override
  public RestrictionsOfUseDetailsViewModel get() {
    // The casts are only checked here. A source yielding the wrong type fails at get(), not at
    // create().
    return newInstance((Application) applicationProvider.get(), (y_2) ioDispatcherProvider.get(), (GetRestrictionsOfUseDetailsUseCase) getRestrictionsOfUseDetailsUseCaseProvider.get(), (PerCountryRestrictionsOfUseInfo) perCountryRestrictionsOfUseInfoProvider.get());
  }

  private RestrictionsOfUseDetailsViewModel_Factory(c_2 applicationProvider,
      c_2 ioDispatcherProvider,
      c_2 getRestrictionsOfUseDetailsUseCaseProvider,
      c_2 perCountryRestrictionsOfUseInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRestrictionsOfUseDetailsUseCaseProvider = getRestrictionsOfUseDetailsUseCaseProvider;
    this.perCountryRestrictionsOfUseInfoProvider = perCountryRestrictionsOfUseInfoProvider;
  }

  /**
   * All four parameters share one type. Swapping two still compiles but fails at the casts in
   * get().
   */
  public static RestrictionsOfUseDetailsViewModel_Factory create(
      c_2 applicationProvider, c_2 ioDispatcherProvider,
      c_2 getRestrictionsOfUseDetailsUseCaseProvider,
      c_2 perCountryRestrictionsOfUseInfoProvider) {
    return new RestrictionsOfUseDetailsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRestrictionsOfUseDetailsUseCaseProvider, perCountryRestrictionsOfUseInfoProvider);
  }

  public static RestrictionsOfUseDetailsViewModel newInstance(Application application,
      y_2 ioDispatcher,
      GetRestrictionsOfUseDetailsUseCase getRestrictionsOfUseDetailsUseCase,
      PerCountryRestrictionsOfUseInfo perCountryRestrictionsOfUseInfo) {
    return new RestrictionsOfUseDetailsViewModel(application, ioDispatcher, getRestrictionsOfUseDetailsUseCase, perCountryRestrictionsOfUseInfo);
  }
}
