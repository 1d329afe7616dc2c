package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects RegistrationFragment1: the component that holds it
 * implements this interface.
 */
public interface RegistrationFragment1_GeneratedInjector {
  void injectRegistrationFragment1(RegistrationFragment1 registrationFragment1);
}
