package com.fenritra.drugs.viewModels;

import Ob.y_2;

import android.app.Application;

import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.data.repository.AtcRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Holds one supplier per constructor argument. Every get call fetches all five again and returns a
 * new AtcViewModel.
 */
public final class AtcViewModel_Factory implements ma.c_2 {
  private final ma.c_2 applicationProvider;

  private final ma.c_2 ioDispatcherProvider;

  private final ma.c_2 atcRepositoryProvider;

  private final ma.c_2 adModelProvider;

  private final ma.c_2 analyticsUtilProvider;

  private AtcViewModel_Factory(ma.c_2 applicationProvider,
      ma.c_2 ioDispatcherProvider,
      ma.c_2 atcRepositoryProvider, ma.c_2 adModelProvider,
      ma.c_2 analyticsUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.atcRepositoryProvider = atcRepositoryProvider;
    this.adModelProvider = adModelProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public AtcViewModel get() {
    // Suppliers are called left to right in parameter order. Each cast throws ClassCastException
    // if its supplier returns another type.
    return newInstance((Application) applicationProvider.get(), (y_2) ioDispatcherProvider.get(), (AtcRepository) atcRepositoryProvider.get(), (AdModel) adModelProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static AtcViewModel_Factory create(ma.c_2 applicationProvider,
      ma.c_2 ioDispatcherProvider,
      ma.c_2 atcRepositoryProvider, ma.c_2 adModelProvider,
      ma.c_2 analyticsUtilProvider) {
    return new AtcViewModel_Factory(applicationProvider, ioDispatcherProvider, atcRepositoryProvider, adModelProvider, analyticsUtilProvider);
  }

  /**
   * Argument order must match the AtcViewModel constructor; get delegates here after unwrapping
   * each supplier.
   */
  public static AtcViewModel newInstance(Application application,
      y_2 ioDispatcher, AtcRepository atcRepository, AdModel adModel,
      AnalyticsUtil analyticsUtil) {
    return new AtcViewModel(application, ioDispatcher, atcRepository, adModel, analyticsUtil);
  }
}
