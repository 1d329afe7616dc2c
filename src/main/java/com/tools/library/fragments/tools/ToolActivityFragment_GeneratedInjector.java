package com.tools.library.fragments.tools;

/**
 * Entry point through which Hilt injects ToolActivityFragment: the component that holds it
 * implements this interface.
 */
public interface ToolActivityFragment_GeneratedInjector {
  void injectToolActivityFragment(ToolActivityFragment toolActivityFragment);
}
