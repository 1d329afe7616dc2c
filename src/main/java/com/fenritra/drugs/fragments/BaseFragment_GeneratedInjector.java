package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects BaseFragment: the component that holds it
 * implements this interface.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
