package com.fenritra.drugs.interactions.confirmReplacement;

/**
 * Entry point through which Hilt injects InteractionConfirmFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionConfirmFragment_GeneratedInjector {
  void injectInteractionConfirmFragment(InteractionConfirmFragment interactionConfirmFragment);
}
