/*
 * Supplies the boolean from InteractionSearchViewModel_HiltModules.KeyModule.provide through a
 * stateless Factory whose create always returns one shared instance.
 */
package com.fenritra.drugs.interactions.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same object on every call. It lives in InstanceHolder and is built once, when that
   * class is first initialized.
   */
  public static InteractionSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InteractionSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
