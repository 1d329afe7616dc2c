package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects ManageSubscriptionActivity: the component that holds it
 * implements this interface.
 */
public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
