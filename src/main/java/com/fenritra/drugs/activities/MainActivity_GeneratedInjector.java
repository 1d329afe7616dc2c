package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects MainActivity: the component that holds it
 * implements this interface.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
