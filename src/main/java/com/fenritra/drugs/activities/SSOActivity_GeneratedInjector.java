package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects SSOActivity: the component that holds it
 * implements this interface.
 */
public interface SSOActivity_GeneratedInjector {
  void injectSSOActivity(SSOActivity sSOActivity);
}
