package com.fenritra.drugs.interactions.interactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionDetailsFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionDetailsFragment_GeneratedInjector {
  void injectInteractionDetailsFragment(InteractionDetailsFragment interactionDetailsFragment);
}
