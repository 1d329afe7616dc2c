package com.fenritra.drugs.interactions.interactionDetails;

/**
 * Entry point through which Hilt injects InteractionDetailsActivity: the component that holds it
 * implements this interface.
 */
public interface InteractionDetailsActivity_GeneratedInjector {
  void injectInteractionDetailsActivity(InteractionDetailsActivity interactionDetailsActivity);
}
