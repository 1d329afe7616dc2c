package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects RevenueCatPaywalls: the component that holds it
 * implements this interface.
 */
public interface RevenueCatPaywalls_GeneratedInjector {
  void injectRevenueCatPaywalls(RevenueCatPaywalls revenueCatPaywalls);
}
