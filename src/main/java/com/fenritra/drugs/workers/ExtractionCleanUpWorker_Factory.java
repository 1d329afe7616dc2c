package com.fenritra.drugs.workers;

import C1.w_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Keeps four dependency providers. The context and WorkerParameters are supplied per call, not
 * injected.
 */
public final class ExtractionCleanUpWorker_Factory {
  private final c_2 notificationManagerProvider;

  private final c_2 sharedPreferencesProvider;

  private final c_2 analyticsUtilProvider;

  private final c_2 databaseHelperWrapperProvider;

  private ExtractionCleanUpWorker_Factory(
      c_2 notificationManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 analyticsUtilProvider,
      c_2 databaseHelperWrapperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  /**
   * Each call fetches all four dependencies again. A mismatched provider type fails here with
   * ClassCastException.
   */
  public ExtractionCleanUpWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((w_2) notificationManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), appContext, workerParams);
  }

  public static ExtractionCleanUpWorker_Factory create(
      c_2 notificationManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 analyticsUtilProvider,
      c_2 databaseHelperWrapperProvider) {
    return new ExtractionCleanUpWorker_Factory(notificationManagerProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider);
  }

  /**
   * Arguments must keep the ExtractionCleanUpWorker constructor order: notification manager,
   * preferences, analytics, database wrapper, then context and parameters.
   */
  public static ExtractionCleanUpWorker newInstance(w_2 notificationManager,
      SharedPreferences sharedPreferences, AnalyticsUtil analyticsUtil,
      DatabaseHelperWrapper databaseHelperWrapper, Context appContext, WorkerParameters workerParams) {
    return new ExtractionCleanUpWorker(notificationManager, sharedPreferences, analyticsUtil, databaseHelperWrapper, appContext, workerParams);
  }
}
