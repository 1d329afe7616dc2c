package com.fenritra.drugs.viewModels;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.CmeContentManager;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * One supplier per constructor argument. Each get call fetches all five again and builds a new
 * CmeViewModel; this factory itself caches nothing.
 */
public final class CmeViewModel_Factory implements ma.c_2 {
  private final ma.c_2 applicationProvider;

  private final ma.c_2 preferencesProvider;

  private final ma.c_2 analyticsUtilProvider;

  private final ma.c_2 cmeRepositoryProvider;

  private final ma.c_2 cmeContentManagerProvider;

  private CmeViewModel_Factory(ma.c_2 applicationProvider,
      ma.c_2 preferencesProvider,
      ma.c_2 analyticsUtilProvider,
      ma.c_2 cmeRepositoryProvider,
      ma.c_2 cmeContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.cmeContentManagerProvider = cmeContentManagerProvider;
  }

  @Override
  public CmeViewModel get() {
    // Suppliers are called left to right. A wrongly typed result throws ClassCastException before
    // any view model is built.
    return newInstance((Application) applicationProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (CmeRepository) cmeRepositoryProvider.get(), (CmeContentManager) cmeContentManagerProvider.get());
  }

  public static CmeViewModel_Factory create(ma.c_2 applicationProvider,
      ma.c_2 preferencesProvider,
      ma.c_2 analyticsUtilProvider,
      ma.c_2 cmeRepositoryProvider,
      ma.c_2 cmeContentManagerProvider) {
    return new CmeViewModel_Factory(applicationProvider, preferencesProvider, analyticsUtilProvider, cmeRepositoryProvider, cmeContentManagerProvider);
  }

  /**
   * Parameter order mirrors the CmeViewModel constructor; keep both in step when adding or
   * reordering dependencies.
   */
  public static CmeViewModel newInstance(Application application,
      SharedPreferences preferences, AnalyticsUtil analyticsUtil,
      CmeRepository cmeRepository, CmeContentManager cmeContentManager) {
    return new CmeViewModel(application, preferences, analyticsUtil, cmeRepository, cmeContentManager);
  }
}
