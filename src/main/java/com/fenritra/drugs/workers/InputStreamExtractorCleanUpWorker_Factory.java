package com.fenritra.drugs.workers;

import C1.w_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

import ma.c_2;

/**
 * Keeps three dependency providers. Unlike the extraction clean-up factory, there is no analytics
 * dependency.
 */
public final class InputStreamExtractorCleanUpWorker_Factory {
  private final c_2 notificationManagerProvider;

  private final c_2 sharedPreferencesProvider;

  private final c_2 databaseHelperWrapperProvider;

  private InputStreamExtractorCleanUpWorker_Factory(
      c_2 notificationManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 databaseHelperWrapperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  /**
   * Each call fetches all three dependencies again. A mismatched provider type fails here with
   * ClassCastException.
   */
  public InputStreamExtractorCleanUpWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((w_2) notificationManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), appContext, workerParams);
  }

  public static InputStreamExtractorCleanUpWorker_Factory create(
      c_2 notificationManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 databaseHelperWrapperProvider) {
    return new InputStreamExtractorCleanUpWorker_Factory(notificationManagerProvider, sharedPreferencesProvider, databaseHelperWrapperProvider);
  }

  /**
   * Arguments must keep constructor order: notification manager, preferences, database wrapper,
   * then context and parameters.
   */
  public static InputStreamExtractorCleanUpWorker newInstance(
      w_2 notificationManager, SharedPreferences sharedPreferences,
      DatabaseHelperWrapper databaseHelperWrapper, Context appContext, WorkerParameters workerParams) {
    return new InputStreamExtractorCleanUpWorker(notificationManager, sharedPreferences, databaseHelperWrapper, appContext, workerParams);
  }
}
