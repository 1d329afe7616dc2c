/*
 * Wraps the boolean from LoginAndSSOViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, boxing it on each get() call.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginAndSSOViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this holder, so every create() call
   * returns the same stateless object.
   */
  public static final class InstanceHolder {
    static final LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginAndSSOViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
