package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects ProfilePageEditActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = ProfilePageEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePageEditActivity_GeneratedInjector {
  void injectProfilePageEditActivity(ProfilePageEditActivity profilePageEditActivity);
}
