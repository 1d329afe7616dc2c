package com.fenritra.drugs.interactions;

/**
 * Entry point through which Hilt injects InteractionsLockFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionsLockFragment_GeneratedInjector {
  void injectInteractionsLockFragment(InteractionsLockFragment interactionsLockFragment);
}
