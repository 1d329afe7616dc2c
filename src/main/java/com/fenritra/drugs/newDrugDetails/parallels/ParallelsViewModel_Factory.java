package com.fenritra.drugs.newDrugDetails.parallels;

import Ob.y_2;

import android.app.Application;

import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Creates a new ParallelsViewModel on every get call, pulling all five dependencies from their
 * fields at that moment.
 */
public final class ParallelsViewModel_Factory implements c_2 {
  private final c_2 applicationProvider;

  private final c_2 ioDispatcherProvider;

  private final c_2 getRemoteParallelsUseCaseProvider;

  private final c_2 perCountryParallelsInfoProvider;

  private final c_2 analyticsUtilProvider;

  private ParallelsViewModel_Factory(c_2 applicationProvider,
      c_2 ioDispatcherProvider,
      c_2 getRemoteParallelsUseCaseProvider,
      c_2 perCountryParallelsInfoProvider,
      c_2 analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getRemoteParallelsUseCaseProvider = getRemoteParallelsUseCaseProvider;
    this.perCountryParallelsInfoProvider = perCountryParallelsInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ParallelsViewModel get() {
    // Argument order must match the ParallelsViewModel constructor. ioDispatcherProvider must
    // yield a y_2, and a wrong type from any field throws ClassCastException.
    return newInstance((Application) applicationProvider.get(), (y_2) ioDispatcherProvider.get(), (GetRemoteParallelsUseCase) getRemoteParallelsUseCaseProvider.get(), (PerCountryParallelsInfo) perCountryParallelsInfoProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static ParallelsViewModel_Factory create(c_2 applicationProvider,
      c_2 ioDispatcherProvider,
      c_2 getRemoteParallelsUseCaseProvider,
      c_2 perCountryParallelsInfoProvider,
      c_2 analyticsUtilProvider) {
    return new ParallelsViewModel_Factory(applicationProvider, ioDispatcherProvider, getRemoteParallelsUseCaseProvider, perCountryParallelsInfoProvider, analyticsUtilProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, bypassing the provider fields.
   */
  public static ParallelsViewModel newInstance(Application application,
      y_2 ioDispatcher, GetRemoteParallelsUseCase getRemoteParallelsUseCase,
      PerCountryParallelsInfo perCountryParallelsInfo, AnalyticsUtil analyticsUtil) {
    return new ParallelsViewModel(application, ioDispatcher, getRemoteParallelsUseCase, perCountryParallelsInfo, analyticsUtil);
  }
}
