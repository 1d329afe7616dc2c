package com.fenritra.drugs.app;

/**
 * Entry point through which Hilt injects Fenritra: the component that holds it
 * implements this interface.
 */
public interface Fenritra_GeneratedInjector {
  void injectFenritra(Fenritra fenritra);
}
