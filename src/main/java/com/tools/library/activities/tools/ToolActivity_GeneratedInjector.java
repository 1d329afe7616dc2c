package com.tools.library.activities.tools;

/**
 * Entry point through which Hilt injects ToolActivity: the component that holds it
 * implements this interface.
 */
public interface ToolActivity_GeneratedInjector {
  void injectToolActivity(ToolActivity toolActivity);
}
