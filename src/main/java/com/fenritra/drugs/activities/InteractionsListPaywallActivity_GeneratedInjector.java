package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Cast target of generatedComponent() in the matching inject() method.
 */
@OriginatingElement(
    topLevelClass = InteractionsListPaywallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InteractionsListPaywallActivity_GeneratedInjector {
  void injectInteractionsListPaywallActivity(InteractionsListPaywallActivity interactionsListPaywallActivity);
}
