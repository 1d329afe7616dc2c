package com.fenritra.drugs.interactions.drugsTab;

/**
 * Entry point through which Hilt injects InteractionDrugsTabFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionDrugsTabFragment_GeneratedInjector {
  void injectInteractionDrugsTabFragment(InteractionDrugsTabFragment interactionDrugsTabFragment);
}
