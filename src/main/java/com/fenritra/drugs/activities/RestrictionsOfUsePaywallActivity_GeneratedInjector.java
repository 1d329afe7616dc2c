/*
 * Hilt entry point, installed in ActivityComponent, that declares one method for injecting a
 * RestrictionsOfUsePaywallActivity; the component that implements this interface provides the
 * body.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestrictionsOfUsePaywallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RestrictionsOfUsePaywallActivity_GeneratedInjector {
  void injectRestrictionsOfUsePaywallActivity(
      RestrictionsOfUsePaywallActivity restrictionsOfUsePaywallActivity);
}
