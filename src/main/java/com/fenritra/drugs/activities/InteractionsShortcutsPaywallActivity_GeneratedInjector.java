package com.fenritra.drugs.activities;

/**
 * Cast target of generatedComponent() in the matching inject() method.
 */
public interface InteractionsShortcutsPaywallActivity_GeneratedInjector {
  void injectInteractionsShortcutsPaywallActivity(InteractionsShortcutsPaywallActivity interactionsShortcutsPaywallActivity);
}
