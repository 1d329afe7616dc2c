package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects CmeFragment: the component that holds it
 * implements this interface.
 */
public interface CmeFragment_GeneratedInjector {
  void injectCmeFragment(CmeFragment cmeFragment);
}
