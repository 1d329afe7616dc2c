package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects RevenueCatPaywalls: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = RevenueCatPaywalls.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RevenueCatPaywalls_GeneratedInjector {
  void injectRevenueCatPaywalls(RevenueCatPaywalls revenueCatPaywalls);
}
