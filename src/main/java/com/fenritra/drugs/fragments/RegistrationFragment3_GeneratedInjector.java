package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects RegistrationFragment3: the component that holds it
 * implements this interface.
 */
public interface RegistrationFragment3_GeneratedInjector {
  void injectRegistrationFragment3(RegistrationFragment3 registrationFragment3);
}
