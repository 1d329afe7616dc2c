package com.fenritra.drugs.newDrugDetails.parallels;

import ma.c_2;

/**
 * Holds no state, so create always returns the single InstanceHolder.INSTANCE, built when the
 * holder class is first initialized.
 */
public final class ParallelsViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParallelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParallelsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ParallelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParallelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
