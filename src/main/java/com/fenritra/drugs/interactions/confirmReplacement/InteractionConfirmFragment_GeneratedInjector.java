package com.fenritra.drugs.interactions.confirmReplacement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionConfirmFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionConfirmFragment_GeneratedInjector {
  void injectInteractionConfirmFragment(InteractionConfirmFragment interactionConfirmFragment);
}
