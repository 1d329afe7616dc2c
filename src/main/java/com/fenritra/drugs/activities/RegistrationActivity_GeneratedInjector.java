package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects RegistrationActivity: the component that holds it
 * implements this interface.
 */
public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
