package com.fenritra.drugs.app;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects Fenritra: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = Fenritra.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Fenritra_GeneratedInjector {
  void injectFenritra(Fenritra fenritra);
}
