package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects SSOActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = SSOActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SSOActivity_GeneratedInjector {
  void injectSSOActivity(SSOActivity sSOActivity);
}
