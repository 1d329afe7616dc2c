/*
 * Exposes the boolean from InteractionsViewModel_HiltModules.KeyModule.provide through a stateless
 * Factory. create hands out one shared instance.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only when create first touches it, so the shared
   * instance is built once.
   */
  public static final class InstanceHolder {
    static final InteractionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
