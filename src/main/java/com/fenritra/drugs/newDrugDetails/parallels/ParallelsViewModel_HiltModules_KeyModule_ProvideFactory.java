/*
 * A Dagger factory with no dependencies that returns the boolean from
 * ParallelsViewModel_HiltModules.KeyModule.provide; get boxes it to Boolean.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParallelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance, which is created when InstanceHolder is first
   * loaded.
   */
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
