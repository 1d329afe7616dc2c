package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects Icd10DetailFragment: the component that holds it
 * implements this interface.
 */
public interface Icd10DetailFragment_GeneratedInjector {
  void injectIcd10DetailFragment(Icd10DetailFragment icd10DetailFragment);
}
