package com.fenritra.drugs.workers;

/**
 * Makes the InputStreamExtractorWorker assisted factory usable wherever an n2.b_2 is expected.
 */
public interface InputStreamExtractorWorker_HiltModule {
  n2.b_2 bind(
      InputStreamExtractorWorker_AssistedFactory factory);
}
