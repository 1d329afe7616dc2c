package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects AdminSettingsActivity: the component that holds it
 * implements this interface.
 */
public interface AdminSettingsActivity_GeneratedInjector {
  void injectAdminSettingsActivity(AdminSettingsActivity adminSettingsActivity);
}
