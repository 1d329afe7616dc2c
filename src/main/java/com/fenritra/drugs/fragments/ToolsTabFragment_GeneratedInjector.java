package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects ToolsTabFragment: the component that holds it
 * implements this interface.
 */
public interface ToolsTabFragment_GeneratedInjector {
  void injectToolsTabFragment(ToolsTabFragment toolsTabFragment);
}
