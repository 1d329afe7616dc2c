package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects ProfilePageActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = ProfilePageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePageActivity_GeneratedInjector {
  void injectProfilePageActivity(ProfilePageActivity profilePageActivity);
}
