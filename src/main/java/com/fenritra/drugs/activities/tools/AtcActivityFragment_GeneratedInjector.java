package com.fenritra.drugs.activities.tools;

/**
 * Entry point through which Hilt injects AtcActivityFragment: the component that holds it
 * implements this interface.
 */
public interface AtcActivityFragment_GeneratedInjector {
  void injectAtcActivityFragment(AtcActivityFragment atcActivityFragment);
}
