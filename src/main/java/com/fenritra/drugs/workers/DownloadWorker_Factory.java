/*
 * Builds DownloadWorker instances by combining five injected dependencies with the Context and
 * WorkerParameters that arrive on each call. The static create method stores the providers once;
 * get then resolves them in a fixed order and hands everything to newInstance, which calls the
 * worker's constructor.
 */
package com.fenritra.drugs.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Provider;

public final class DownloadWorker_Factory {
  /**
   * The providers are raw-typed, so get casts each result; a provider returning the wrong type
   * fails only at that cast, with ClassCastException, when a worker is built.
   */
  private final Provider databaseInfoRepositoryProvider;

  private final Provider notificationManagerProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider workManagerProvider;

  private final Provider analyticsUtilProvider;

  private DownloadWorker_Factory(Provider databaseInfoRepositoryProvider,
      Provider notificationManagerProvider,
      Provider sharedPreferencesProvider, Provider workManagerProvider,
      Provider analyticsUtilProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.workManagerProvider = workManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Calls each provider's get on every invocation, so a new worker receives whatever instance each
   * provider's scoping yields at that moment.
   */
  public DownloadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((DatabaseInfoRepository) databaseInfoRepositoryProvider.get(), (NotificationManagerCompat) notificationManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (WorkManager) workManagerProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), appContext, workerParams);
  }

  public static DownloadWorker_Factory create(
      Provider databaseInfoRepositoryProvider,
      Provider notificationManagerProvider,
      Provider sharedPreferencesProvider,
      Provider workManagerProvider, Provider analyticsUtilProvider) {
    return new DownloadWorker_Factory(databaseInfoRepositoryProvider, notificationManagerProvider, sharedPreferencesProvider, workManagerProvider, analyticsUtilProvider);
  }

  /**
   * Argument order must match DownloadWorker's constructor exactly: the five dependencies first,
   * then appContext and workerParams.
   */
  public static DownloadWorker newInstance(DatabaseInfoRepository databaseInfoRepository,
      NotificationManagerCompat notificationManager, SharedPreferences sharedPreferences,
      WorkManager workManager, AnalyticsUtil analyticsUtil, Context appContext, WorkerParameters workerParams) {
    return new DownloadWorker(databaseInfoRepository, notificationManager, sharedPreferences, workManager, analyticsUtil, appContext, workerParams);
  }
}
