package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects RegistrationFragment2: the component that holds it
 * implements this interface.
 */
public interface RegistrationFragment2_GeneratedInjector {
  void injectRegistrationFragment2(RegistrationFragment2 registrationFragment2);
}
