package com.fenritra.drugs.newDrugDetails.packagings;

import Ob.y_2;

import android.app.Application;

import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Creates a new PackagingsViewModel on every get call, pulling all five dependencies from their
 * fields at that moment.
 */
public final class PackagingsViewModel_Factory implements c_2 {
  private final c_2 applicationProvider;

  private final c_2 ioDispatcherProvider;

  private final c_2 getRemotePackagingsUseCaseProvider;

  private final c_2 perCountryPackagingsInfoProvider;

  private final c_2 analyticsUtilProvider;

  private PackagingsViewModel_Factory(c_2 applicationProvider,
      c_2 ioDispatcherProvider,
      c_2 getRemotePackagingsUseCaseProvider,
      c_2 perCountryPackagingsInfoProvider,
      c_2 analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRemotePackagingsUseCaseProvider = getRemotePackagingsUseCaseProvider;
    this.perCountryPackagingsInfoProvider = perCountryPackagingsInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public PackagingsViewModel get() {
    // Argument order must match the PackagingsViewModel constructor. ioDispatcherProvider must
    // yield a y_2, and a wrong type from any field throws ClassCastException.
    return newInstance((Application) applicationProvider.get(), (y_2) ioDispatcherProvider.get(), (GetRemotePackagingsUseCase) getRemotePackagingsUseCaseProvider.get(), (PerCountryPackagingsInfo) perCountryPackagingsInfoProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static PackagingsViewModel_Factory create(c_2 applicationProvider,
      c_2 ioDispatcherProvider,
      c_2 getRemotePackagingsUseCaseProvider,
      c_2 perCountryPackagingsInfoProvider,
      c_2 analyticsUtilProvider) {
    return new PackagingsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRemotePackagingsUseCaseProvider, perCountryPackagingsInfoProvider, analyticsUtilProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, bypassing the provider fields.
   */
  public static PackagingsViewModel newInstance(Application application,
      y_2 ioDispatcher, GetRemotePackagingsUseCase getRemotePackagingsUseCase,
      PerCountryPackagingsInfo perCountryPackagingsInfo, AnalyticsUtil analyticsUtil) {
    return new PackagingsViewModel(application, ioDispatcher, getRemotePackagingsUseCase, perCountryPackagingsInfo, analyticsUtil);
  }
}
