/*
 * Declares the assisted factory for InputStreamExtractorCleanUpWorker: callers pass only the
 * runtime Context and WorkerParameters, and injection fills the remaining constructor arguments.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface InputStreamExtractorCleanUpWorker_AssistedFactory extends WorkerAssistedFactory<InputStreamExtractorCleanUpWorker> {
  @NonNull
  @Override
  InputStreamExtractorCleanUpWorker create(@NonNull Context appContext,
      @NonNull WorkerParameters workerParams);
}
