package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects ToolWebViewActivity: the component that holds it
 * implements this interface.
 */
public interface ToolWebViewActivity_GeneratedInjector {
  void injectToolWebViewActivity(ToolWebViewActivity toolWebViewActivity);
}
