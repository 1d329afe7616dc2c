package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects PaywallActivity: the component that holds it
 * implements this interface.
 */
public interface PaywallActivity_GeneratedInjector {
  void injectPaywallActivity(PaywallActivity paywallActivity);
}
