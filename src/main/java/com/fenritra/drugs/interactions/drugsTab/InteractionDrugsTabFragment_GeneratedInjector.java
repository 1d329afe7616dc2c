package com.fenritra.drugs.interactions.drugsTab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionDrugsTabFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionDrugsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionDrugsTabFragment_GeneratedInjector {
  void injectInteractionDrugsTabFragment(InteractionDrugsTabFragment interactionDrugsTabFragment);
}
