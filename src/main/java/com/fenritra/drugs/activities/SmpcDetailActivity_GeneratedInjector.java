package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects SmpcDetailActivity: the component that holds it
 * implements this interface.
 */
public interface SmpcDetailActivity_GeneratedInjector {
  void injectSmpcDetailActivity(SmpcDetailActivity smpcDetailActivity);
}
