/*
 * Creates InputStreamExtractorCleanUpWorker objects from three injected dependencies plus the
 * Context and WorkerParameters given for each run. create stores the providers, and get resolves
 * them and calls newInstance, which passes the injected values before the runtime ones to the
 * worker constructor.
 */
package com.fenritra.drugs.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

import dagger.internal.Provider;

public final class InputStreamExtractorCleanUpWorker_Factory {
  /**
   * Stored as raw Providers, so get must cast each value; a binding of the wrong type fails there
   * with ClassCastException.
   */
  private final Provider notificationManagerProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider databaseHelperWrapperProvider;

  private InputStreamExtractorCleanUpWorker_Factory(
      Provider notificationManagerProvider,
      Provider sharedPreferencesProvider,
      Provider databaseHelperWrapperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  /**
   * Resolves every provider on each call, in the same order as newInstance's parameters.
   */
  public InputStreamExtractorCleanUpWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((NotificationManagerCompat) notificationManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), appContext, workerParams);
  }

  public static InputStreamExtractorCleanUpWorker_Factory create(
      Provider notificationManagerProvider,
      Provider sharedPreferencesProvider,
      Provider databaseHelperWrapperProvider) {
    return new InputStreamExtractorCleanUpWorker_Factory(notificationManagerProvider, sharedPreferencesProvider, databaseHelperWrapperProvider);
  }

  /**
   * Builds the worker from explicit dependencies without going through the providers.
   */
  public static InputStreamExtractorCleanUpWorker newInstance(
      NotificationManagerCompat notificationManager, SharedPreferences sharedPreferences,
      DatabaseHelperWrapper databaseHelperWrapper, Context appContext, WorkerParameters workerParams) {
    return new InputStreamExtractorCleanUpWorker(notificationManager, sharedPreferences, databaseHelperWrapper, appContext, workerParams);
  }
}
