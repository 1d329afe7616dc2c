package com.tools.library.fragments;

/**
 * Entry point through which Hilt injects InfoScreenActivityFragment: the component that holds it
 * implements this interface.
 */
public interface InfoScreenActivityFragment_GeneratedInjector {
  void injectInfoScreenActivityFragment(InfoScreenActivityFragment infoScreenActivityFragment);
}
