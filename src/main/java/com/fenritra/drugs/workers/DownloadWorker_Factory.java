package com.fenritra.drugs.workers;

import C1.w_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Keeps one provider for each injected DownloadWorker dependency. The context and WorkerParameters
 * come from each caller instead.
 */
public final class DownloadWorker_Factory {
  private final c_2 databaseInfoRepositoryProvider;

  private final c_2 notificationManagerProvider;

  private final c_2 sharedPreferencesProvider;

  private final c_2 workManagerProvider;

  private final c_2 analyticsUtilProvider;

  private DownloadWorker_Factory(c_2 databaseInfoRepositoryProvider,
      c_2 notificationManagerProvider,
      c_2 sharedPreferencesProvider, c_2 workManagerProvider,
      c_2 analyticsUtilProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.workManagerProvider = workManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Every call fetches all five dependencies again. A provider that returns the wrong type fails
   * here with ClassCastException.
   */
  public DownloadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((DatabaseInfoRepository) databaseInfoRepositoryProvider.get(), (w_2) notificationManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (WorkManager) workManagerProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), appContext, workerParams);
  }

  public static DownloadWorker_Factory create(
      c_2 databaseInfoRepositoryProvider,
      c_2 notificationManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 workManagerProvider, c_2 analyticsUtilProvider) {
    return new DownloadWorker_Factory(databaseInfoRepositoryProvider, notificationManagerProvider, sharedPreferencesProvider, workManagerProvider, analyticsUtilProvider);
  }

  /**
   * Arguments must stay in DownloadWorker constructor order: the five injected services first,
   * then the context and parameters.
   */
  public static DownloadWorker newInstance(DatabaseInfoRepository databaseInfoRepository,
      w_2 notificationManager, SharedPreferences sharedPreferences,
      WorkManager workManager, AnalyticsUtil analyticsUtil, Context appContext, WorkerParameters workerParams) {
    return new DownloadWorker(databaseInfoRepository, notificationManager, sharedPreferences, workManager, analyticsUtil, appContext, workerParams);
  }
}
