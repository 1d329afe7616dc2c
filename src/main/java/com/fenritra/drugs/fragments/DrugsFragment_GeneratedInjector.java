package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects DrugsFragment: the component that holds it
 * implements this interface.
 */
public interface DrugsFragment_GeneratedInjector {
  void injectDrugsFragment(DrugsFragment drugsFragment);
}
