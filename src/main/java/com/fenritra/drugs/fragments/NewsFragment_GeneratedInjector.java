package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects NewsFragment: the component that holds it
 * implements this interface.
 */
public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
