/*
 * Implements the ExtractionCleanUpWorker assisted factory by delegating each create call to
 * ExtractionCleanUpWorker_Factory, which supplies the injected dependencies along with the two
 * runtime arguments.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExtractionCleanUpWorker_AssistedFactory_Impl implements ExtractionCleanUpWorker_AssistedFactory {
  private final ExtractionCleanUpWorker_Factory delegateFactory;

  public ExtractionCleanUpWorker_AssistedFactory_Impl(ExtractionCleanUpWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExtractionCleanUpWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one new implementation in an InstanceFactory, so every lookup through the returned
   * provider yields that same object; createFactoryProvider does the same but returns Dagger's
   * internal Provider type.
   */
  public static Provider<ExtractionCleanUpWorker_AssistedFactory> create(
      ExtractionCleanUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ExtractionCleanUpWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExtractionCleanUpWorker_AssistedFactory> createFactoryProvider(
      ExtractionCleanUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ExtractionCleanUpWorker_AssistedFactory_Impl(delegateFactory));
  }
}
