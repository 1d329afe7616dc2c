package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionResolverDrugsFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverDrugsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionResolverDrugsFragment_GeneratedInjector {
  void injectInteractionResolverDrugsFragment(InteractionResolverDrugsFragment interactionResolverDrugsFragment);
}
