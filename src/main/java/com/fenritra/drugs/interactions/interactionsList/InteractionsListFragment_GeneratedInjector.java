package com.fenritra.drugs.interactions.interactionsList;

/**
 * generatedComponent() is cast to this in inject(); a component lacking it throws
 * ClassCastException.
 */
public interface InteractionsListFragment_GeneratedInjector {
  void injectInteractionsListFragment(InteractionsListFragment fragment);
}
