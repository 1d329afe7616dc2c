/*
 * Hands out the boolean from CountrySelectionViewModel_HiltModules.KeyModule.provide(), boxed by
 * get(), through one shared instance that create() returns.
 */
package com.fenritra.drugs.viewModels;

public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is built lazily and
    // this returns that same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountrySelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
