package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects SmpcDetailFragment: the component that holds it
 * implements this interface.
 */
public interface SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector {
  void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment smpcDetailFragment);
}
