/*
 * Implements the ExtractionWorker assisted factory by forwarding create to
 * ExtractionWorker_Factory, which adds the injected notification manager.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExtractionWorker_AssistedFactory_Impl implements ExtractionWorker_AssistedFactory {
  private final ExtractionWorker_Factory delegateFactory;

  public ExtractionWorker_AssistedFactory_Impl(ExtractionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExtractionWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap one new implementation in an InstanceFactory, so the provider returns
   * that same instance each time; they differ only in the Provider type they return.
   */
  public static Provider<ExtractionWorker_AssistedFactory> create(
      ExtractionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ExtractionWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExtractionWorker_AssistedFactory> createFactoryProvider(
      ExtractionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ExtractionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
