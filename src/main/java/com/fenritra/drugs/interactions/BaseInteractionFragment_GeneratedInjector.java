package com.fenritra.drugs.interactions;

/**
 * Entry point through which Hilt injects BaseInteractionFragment: the component that holds it
 * implements this interface.
 */
public interface BaseInteractionFragment_GeneratedInjector {
  void injectBaseInteractionFragment(BaseInteractionFragment baseInteractionFragment);
}
