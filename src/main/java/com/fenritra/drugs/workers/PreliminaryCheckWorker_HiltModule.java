package com.fenritra.drugs.workers;

/**
 * Makes the PreliminaryCheckWorker assisted factory usable wherever an n2.b_2 is expected.
 */
public interface PreliminaryCheckWorker_HiltModule {
  n2.b_2 bind(
      PreliminaryCheckWorker_AssistedFactory factory);
}
