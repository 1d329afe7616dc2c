package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects DataCollectionActivity: the component that holds it
 * implements this interface.
 */
public interface DataCollectionActivity_GeneratedInjector {
  void injectDataCollectionActivity(DataCollectionActivity dataCollectionActivity);
}
