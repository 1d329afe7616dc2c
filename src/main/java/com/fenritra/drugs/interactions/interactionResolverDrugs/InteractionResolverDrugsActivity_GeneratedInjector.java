package com.fenritra.drugs.interactions.interactionResolverDrugs;

/**
 * Entry point through which Hilt injects InteractionResolverDrugsActivity: the component that holds it
 * implements this interface.
 */
public interface InteractionResolverDrugsActivity_GeneratedInjector {
  void injectInteractionResolverDrugsActivity(InteractionResolverDrugsActivity interactionResolverDrugsActivity);
}
