/*
 * Creates PreliminaryCheckWorker objects from three injected system and app services plus the
 * Context and WorkerParameters given for each run. create stores the providers, and get resolves
 * them and calls newInstance, which passes the injected values before the runtime ones to the
 * worker constructor.
 */
package com.fenritra.drugs.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.storage.StorageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class PreliminaryCheckWorker_Factory {
  /**
   * The providers are raw-typed, so get casts each result; a binding of the wrong type fails only
   * there, with ClassCastException.
   */
  private final Provider storageManagerProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider notificationManagerProvider;

  private PreliminaryCheckWorker_Factory(Provider storageManagerProvider,
      Provider sharedPreferencesProvider,
      Provider notificationManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Queries every provider on each call, in the order storage manager, shared preferences,
   * notification manager, matching newInstance's parameters.
   */
  public PreliminaryCheckWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((StorageManager) storageManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (NotificationManagerCompat) notificationManagerProvider.get(), appContext, workerParams);
  }

  public static PreliminaryCheckWorker_Factory create(
      Provider storageManagerProvider,
      Provider sharedPreferencesProvider,
      Provider notificationManagerProvider) {
    return new PreliminaryCheckWorker_Factory(storageManagerProvider, sharedPreferencesProvider, notificationManagerProvider);
  }

  /**
   * Builds the worker from explicit dependencies without going through the providers.
   */
  public static PreliminaryCheckWorker newInstance(StorageManager storageManager,
      SharedPreferences sharedPreferences, NotificationManagerCompat notificationManager,
      Context appContext, WorkerParameters workerParams) {
    return new PreliminaryCheckWorker(storageManager, sharedPreferences, notificationManager, appContext, workerParams);
  }
}
