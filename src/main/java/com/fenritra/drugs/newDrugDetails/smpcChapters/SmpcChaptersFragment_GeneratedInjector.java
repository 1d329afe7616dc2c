package com.fenritra.drugs.newDrugDetails.smpcChapters;

/**
 * Entry point through which Hilt injects SmpcChaptersFragment: the component that holds it
 * implements this interface.
 */
public interface SmpcChaptersFragment_GeneratedInjector {
  void injectSmpcChaptersFragment(SmpcChaptersFragment smpcChaptersFragment);
}
