package com.fenritra.drugs.interactions.interactionResolver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionResolverActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionResolverActivity_GeneratedInjector {
  void injectInteractionResolverActivity(InteractionResolverActivity interactionResolverActivity);
}
