/*
 * Binds the InputStreamExtractorWorker assisted factory into the worker-factory map of the
 * application-wide SingletonComponent, keyed by the worker's class name.
 */
package com.fenritra.drugs.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InputStreamExtractorWorker.class
)
public interface InputStreamExtractorWorker_HiltModule {
  /**
   * The key must equal the fully qualified name WorkManager passes when it asks for this worker,
   * or HiltWorkerFactory finds no entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.fenritra.drugs.workers.InputStreamExtractorWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      InputStreamExtractorWorker_AssistedFactory factory);
}
