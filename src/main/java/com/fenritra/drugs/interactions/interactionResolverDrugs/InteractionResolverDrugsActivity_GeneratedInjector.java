package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionResolverDrugsActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionResolverDrugsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionResolverDrugsActivity_GeneratedInjector {
  void injectInteractionResolverDrugsActivity(InteractionResolverDrugsActivity interactionResolverDrugsActivity);
}
