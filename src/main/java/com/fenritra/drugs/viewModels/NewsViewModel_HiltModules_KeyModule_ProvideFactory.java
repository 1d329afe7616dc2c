/*
 * Wraps NewsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<Boolean>, boxing its
 * boolean result on every get().
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder, and is then returned on every
   * call.
   */
  public static final class InstanceHolder {
    static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
