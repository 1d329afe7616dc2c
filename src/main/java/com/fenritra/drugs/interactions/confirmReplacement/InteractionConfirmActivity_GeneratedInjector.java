package com.fenritra.drugs.interactions.confirmReplacement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionConfirmActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionConfirmActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionConfirmActivity_GeneratedInjector {
  void injectInteractionConfirmActivity(InteractionConfirmActivity interactionConfirmActivity);
}
