/*
 * Creates CmeViewModel instances for Dagger from five providers: application, shared preferences,
 * analytics helper, CME repository and CME content manager. create() keeps the providers; each
 * get() calls all five, casts their results and passes them to newInstance, so every call produces
 * a new view model. newInstance also serves callers that already hold the dependencies.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.CmeContentManager;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class CmeViewModel_Factory implements Factory<CmeViewModel> {
  private final Provider applicationProvider;

  private final Provider preferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider cmeRepositoryProvider;

  private final Provider cmeContentManagerProvider;

  private CmeViewModel_Factory(Provider applicationProvider,
      Provider preferencesProvider,
      Provider analyticsUtilProvider,
      Provider cmeRepositoryProvider,
      Provider cmeContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cmeRepositoryProvider = cmeRepositoryProvider;
    this.cmeContentManagerProvider = cmeContentManagerProvider;
  }

  @Override
  public CmeViewModel get() {
    // Providers are called in the order listed; any one returning an unexpected type stops
    // construction with a ClassCastException.
    return newInstance((Application) applicationProvider.get(), (SharedPreferences) preferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (CmeRepository) cmeRepositoryProvider.get(), (CmeContentManager) cmeContentManagerProvider.get());
  }

  /**
   * Only entry point for building a factory, because the constructor is private.
   */
  public static CmeViewModel_Factory create(Provider applicationProvider,
      Provider preferencesProvider,
      Provider analyticsUtilProvider,
      Provider cmeRepositoryProvider,
      Provider cmeContentManagerProvider) {
    return new CmeViewModel_Factory(applicationProvider, preferencesProvider, analyticsUtilProvider, cmeRepositoryProvider, cmeContentManagerProvider);
  }

  /**
   * Parameter order mirrors CmeViewModel's constructor, so preferences comes second and analytics
   * third.
   */
  public static CmeViewModel newInstance(Application application,
      SharedPreferences preferences, AnalyticsUtil analyticsUtil,
      CmeRepository cmeRepository, CmeContentManager cmeContentManager) {
    return new CmeViewModel(application, preferences, analyticsUtil, cmeRepository, cmeContentManager);
  }
}
