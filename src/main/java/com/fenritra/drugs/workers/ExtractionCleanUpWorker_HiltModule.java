package com.fenritra.drugs.workers;

/**
 * Makes the ExtractionCleanUpWorker assisted factory usable wherever an n2.b_2 is expected.
 */
public interface ExtractionCleanUpWorker_HiltModule {
  n2.b_2 bind(
      ExtractionCleanUpWorker_AssistedFactory factory);
}
