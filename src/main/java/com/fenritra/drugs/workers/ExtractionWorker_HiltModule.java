package com.fenritra.drugs.workers;

/**
 * Makes the ExtractionWorker assisted factory usable wherever an n2.b_2 is expected.
 */
public interface ExtractionWorker_HiltModule {
  n2.b_2 bind(ExtractionWorker_AssistedFactory factory);
}
