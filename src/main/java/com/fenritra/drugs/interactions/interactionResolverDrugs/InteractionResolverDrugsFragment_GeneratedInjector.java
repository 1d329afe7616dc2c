package com.fenritra.drugs.interactions.interactionResolverDrugs;

/**
 * Entry point through which Hilt injects InteractionResolverDrugsFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionResolverDrugsFragment_GeneratedInjector {
  void injectInteractionResolverDrugsFragment(InteractionResolverDrugsFragment interactionResolverDrugsFragment);
}
