package com.fenritra.drugs.interactions.interactionDetails;

/**
 * Entry point through which Hilt injects InteractionDetailsFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionDetailsFragment_GeneratedInjector {
  void injectInteractionDetailsFragment(InteractionDetailsFragment interactionDetailsFragment);
}
