package com.fenritra.drugs.interactions.interactionAlternatives;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionResolverAlternativesFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverAlternativesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionResolverAlternativesFragment_GeneratedInjector {
  void injectInteractionResolverAlternativesFragment(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment);
}
