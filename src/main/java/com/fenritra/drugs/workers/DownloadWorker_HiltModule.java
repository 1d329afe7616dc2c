package com.fenritra.drugs.workers;

/**
 * Makes the DownloadWorker assisted factory usable wherever an n2.b_2 is expected.
 */
public interface DownloadWorker_HiltModule {
  n2.b_2 bind(DownloadWorker_AssistedFactory factory);
}
