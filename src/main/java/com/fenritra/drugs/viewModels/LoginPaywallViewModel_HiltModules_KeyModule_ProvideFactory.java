/*
 * Exposes the boolean returned by LoginPaywallViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<Boolean>, delegating on every get().
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginPaywallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-holder idiom: INSTANCE is created lazily on first create(), and later calls reuse that
   * single stateless factory.
   */
  public static final class InstanceHolder {
    static final LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPaywallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
