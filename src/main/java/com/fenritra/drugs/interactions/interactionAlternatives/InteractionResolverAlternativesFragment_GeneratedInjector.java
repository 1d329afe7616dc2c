package com.fenritra.drugs.interactions.interactionAlternatives;

/**
 * Entry point through which Hilt injects InteractionResolverAlternativesFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionResolverAlternativesFragment_GeneratedInjector {
  void injectInteractionResolverAlternativesFragment(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment);
}
