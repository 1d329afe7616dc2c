package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects Icd10Fragment: the component that holds it
 * implements this interface.
 */
public interface Icd10Fragment_GeneratedInjector {
  void injectIcd10Fragment(Icd10Fragment icd10Fragment);
}
