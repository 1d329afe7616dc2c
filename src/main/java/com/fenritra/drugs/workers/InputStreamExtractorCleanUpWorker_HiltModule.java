package com.fenritra.drugs.workers;

/**
 * Makes the InputStreamExtractorCleanUpWorker assisted factory usable wherever an n2.b_2 is
 * expected.
 */
public interface InputStreamExtractorCleanUpWorker_HiltModule {
  n2.b_2 bind(
      InputStreamExtractorCleanUpWorker_AssistedFactory factory);
}
