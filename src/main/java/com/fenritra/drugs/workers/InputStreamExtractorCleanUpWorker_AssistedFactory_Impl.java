/*
 * Implements the InputStreamExtractorCleanUpWorker assisted factory by delegating each create call
 * to InputStreamExtractorCleanUpWorker_Factory, which supplies the notification manager, shared
 * preferences and database helper wrapper.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InputStreamExtractorCleanUpWorker_AssistedFactory_Impl implements InputStreamExtractorCleanUpWorker_AssistedFactory {
  private final InputStreamExtractorCleanUpWorker_Factory delegateFactory;

  public InputStreamExtractorCleanUpWorker_AssistedFactory_Impl(
      InputStreamExtractorCleanUpWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InputStreamExtractorCleanUpWorker create(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Returns a provider that hands out this one implementation on every get, because
   * InstanceFactory holds a fixed instance; createFactoryProvider builds the same thing typed as
   * Dagger's internal Provider.
   */
  public static Provider<InputStreamExtractorCleanUpWorker_AssistedFactory> create(
      InputStreamExtractorCleanUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new InputStreamExtractorCleanUpWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InputStreamExtractorCleanUpWorker_AssistedFactory> createFactoryProvider(
      InputStreamExtractorCleanUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new InputStreamExtractorCleanUpWorker_AssistedFactory_Impl(delegateFactory));
  }
}
