package com.fenritra.drugs.interactions.interactionResolver;

/**
 * Entry point through which Hilt injects InteractionResolverFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionResolverFragment_GeneratedInjector {
  void injectInteractionResolverFragment(InteractionResolverFragment interactionResolverFragment);
}
