package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects LoginPaywallActivity: the component that holds it
 * implements this interface.
 */
public interface LoginPaywallActivity_GeneratedInjector {
  void injectLoginPaywallActivity(LoginPaywallActivity loginPaywallActivity);
}
