/*
 * Hands out the boolean from ABEditViewModel_HiltModules.KeyModule.provide(), boxed by get(),
 * through one shared instance.
 */
package com.fenritra.drugs.viewModels;

public final class ABEditViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ABEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so this lazily creates one instance and then
    // returns that same object every time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ABEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ABEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ABEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
