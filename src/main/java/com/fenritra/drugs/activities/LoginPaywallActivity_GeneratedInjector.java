package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects LoginPaywallActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = LoginPaywallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginPaywallActivity_GeneratedInjector {
  void injectLoginPaywallActivity(LoginPaywallActivity loginPaywallActivity);
}
