/*
 * Declares the assisted factory that builds an ExtractionCleanUpWorker from the Context and
 * WorkerParameters supplied at run time, leaving its other dependencies to injection.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ExtractionCleanUpWorker_AssistedFactory extends WorkerAssistedFactory<ExtractionCleanUpWorker> {
  @NonNull
  @Override
  ExtractionCleanUpWorker create(@NonNull Context appContext,
      @NonNull WorkerParameters workerParams);
}
