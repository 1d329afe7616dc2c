package com.fenritra.drugs.interactions.confirmReplacement;

/**
 * Entry point through which Hilt injects InteractionConfirmActivity: the component that holds it
 * implements this interface.
 */
public interface InteractionConfirmActivity_GeneratedInjector {
  void injectInteractionConfirmActivity(InteractionConfirmActivity interactionConfirmActivity);
}
