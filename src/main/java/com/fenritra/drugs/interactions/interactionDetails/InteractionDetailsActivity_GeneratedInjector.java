package com.fenritra.drugs.interactions.interactionDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionDetailsActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionDetailsActivity_GeneratedInjector {
  void injectInteractionDetailsActivity(InteractionDetailsActivity interactionDetailsActivity);
}
