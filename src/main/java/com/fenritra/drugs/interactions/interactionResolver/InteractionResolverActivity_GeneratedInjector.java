package com.fenritra.drugs.interactions.interactionResolver;

/**
 * Entry point through which Hilt injects InteractionResolverActivity: the component that holds it
 * implements this interface.
 */
public interface InteractionResolverActivity_GeneratedInjector {
  void injectInteractionResolverActivity(InteractionResolverActivity interactionResolverActivity);
}
