package com.fenritra.drugs.activities;

/**
 * Declares a single method that receives the paywall activity to be injected.
 */
public interface RestrictionsOfUsePaywallActivity_GeneratedInjector {
  void injectRestrictionsOfUsePaywallActivity(
      RestrictionsOfUsePaywallActivity restrictionsOfUsePaywallActivity);
}
