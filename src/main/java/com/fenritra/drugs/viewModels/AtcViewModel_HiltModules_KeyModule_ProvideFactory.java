/*
 * Hands out the boolean from AtcViewModel_HiltModules.KeyModule.provide(), boxed by get(), through
 * one shared instance.
 */
package com.fenritra.drugs.viewModels;

public final class AtcViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AtcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is created lazily and
    // the same object comes back on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AtcViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AtcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtcViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
