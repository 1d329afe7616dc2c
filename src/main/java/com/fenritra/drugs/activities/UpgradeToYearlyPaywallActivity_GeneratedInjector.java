package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects UpgradeToYearlyPaywallActivity: the component that holds it
 * implements this interface.
 */
public interface UpgradeToYearlyPaywallActivity_GeneratedInjector {
  void injectUpgradeToYearlyPaywallActivity(UpgradeToYearlyPaywallActivity upgradeToYearlyPaywallActivity);
}
