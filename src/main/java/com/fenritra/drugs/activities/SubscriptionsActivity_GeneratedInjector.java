package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects SubscriptionsActivity: the component that holds it
 * implements this interface.
 */
public interface SubscriptionsActivity_GeneratedInjector {
  void injectSubscriptionsActivity(SubscriptionsActivity subscriptionsActivity);
}
