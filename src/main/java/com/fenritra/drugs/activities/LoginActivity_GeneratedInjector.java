package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects LoginActivity: the component that holds it
 * implements this interface.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
