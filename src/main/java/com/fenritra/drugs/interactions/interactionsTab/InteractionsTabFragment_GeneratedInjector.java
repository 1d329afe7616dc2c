package com.fenritra.drugs.interactions.interactionsTab;

/**
 * Entry point through which Hilt injects InteractionsTabFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionsTabFragment_GeneratedInjector {
  void injectInteractionsTabFragment(InteractionsTabFragment interactionsTabFragment);
}
