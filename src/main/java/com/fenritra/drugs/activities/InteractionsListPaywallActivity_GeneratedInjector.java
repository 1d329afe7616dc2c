package com.fenritra.drugs.activities;

/**
 * Cast target of generatedComponent() in the matching inject() method.
 */
public interface InteractionsListPaywallActivity_GeneratedInjector {
  void injectInteractionsListPaywallActivity(InteractionsListPaywallActivity interactionsListPaywallActivity);
}
