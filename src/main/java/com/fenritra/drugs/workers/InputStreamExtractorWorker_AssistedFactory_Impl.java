/*
 * Implements the InputStreamExtractorWorker assisted factory by forwarding each create call to
 * InputStreamExtractorWorker_Factory, which adds the injected notification manager.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InputStreamExtractorWorker_AssistedFactory_Impl implements InputStreamExtractorWorker_AssistedFactory {
  private final InputStreamExtractorWorker_Factory delegateFactory;

  public InputStreamExtractorWorker_AssistedFactory_Impl(
      InputStreamExtractorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InputStreamExtractorWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one new implementation in an InstanceFactory, so every get on the returned provider
   * yields the same object; createFactoryProvider differs only in returning Dagger's internal
   * Provider type.
   */
  public static Provider<InputStreamExtractorWorker_AssistedFactory> create(
      InputStreamExtractorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new InputStreamExtractorWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InputStreamExtractorWorker_AssistedFactory> createFactoryProvider(
      InputStreamExtractorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new InputStreamExtractorWorker_AssistedFactory_Impl(delegateFactory));
  }
}
