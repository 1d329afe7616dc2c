package com.fenritra.drugs.interactions.interactionResolverSearch;

/**
 * Entry point through which Hilt injects InteractionResolverSearchFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionResolverSearchFragment_GeneratedInjector {
  void injectInteractionResolverSearchFragment(InteractionResolverSearchFragment interactionResolverSearchFragment);
}
