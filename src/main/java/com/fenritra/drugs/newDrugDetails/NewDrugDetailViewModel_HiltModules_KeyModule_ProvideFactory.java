/*
 * Supplies the Boolean from NewDrugDetailViewModel_HiltModules.KeyModule.provide() through one
 * shared factory instance.
 */
package com.fenritra.drugs.newDrugDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewDrugDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewDrugDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the primitive, which get() boxes into a Boolean. Each call asks KeyModule again
   * instead of caching the result.
   */
  public static boolean provide() {
    return NewDrugDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NewDrugDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDrugDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
