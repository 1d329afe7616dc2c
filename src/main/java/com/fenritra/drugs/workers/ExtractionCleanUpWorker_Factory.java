/*
 * Creates ExtractionCleanUpWorker objects from four injected dependencies and the Context and
 * WorkerParameters given for each run. create stores the providers, and get resolves each one and
 * passes the results to newInstance, which calls the worker constructor with the injected values
 * first and the runtime values last.
 */
package com.fenritra.drugs.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Provider;

public final class ExtractionCleanUpWorker_Factory {
  /**
   * Raw Provider fields mean each value is cast in get; a binding of the wrong type shows up as
   * ClassCastException only when a worker is built.
   */
  private final Provider notificationManagerProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private ExtractionCleanUpWorker_Factory(
      Provider notificationManagerProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  /**
   * Resolves the providers in the order notification manager, shared preferences, analytics,
   * database helper wrapper, matching newInstance's parameters, and queries them again on each
   * call.
   */
  public ExtractionCleanUpWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((NotificationManagerCompat) notificationManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), appContext, workerParams);
  }

  public static ExtractionCleanUpWorker_Factory create(
      Provider notificationManagerProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider) {
    return new ExtractionCleanUpWorker_Factory(notificationManagerProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider);
  }

  /**
   * Can be called directly with explicit dependencies, without going through the providers.
   */
  public static ExtractionCleanUpWorker newInstance(NotificationManagerCompat notificationManager,
      SharedPreferences sharedPreferences, AnalyticsUtil analyticsUtil,
      DatabaseHelperWrapper databaseHelperWrapper, Context appContext, WorkerParameters workerParams) {
    return new ExtractionCleanUpWorker(notificationManager, sharedPreferences, analyticsUtil, databaseHelperWrapper, appContext, workerParams);
  }
}
