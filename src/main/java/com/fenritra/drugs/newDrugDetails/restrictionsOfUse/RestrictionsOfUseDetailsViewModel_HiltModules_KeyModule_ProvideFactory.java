/*
 * Supplies the boolean from RestrictionsOfUseDetailsViewModel_HiltModules.KeyModule.provide
 * through Dagger's Factory interface. It uses one shared instance kept in a holder class.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestrictionsOfUseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestrictionsOfUseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestrictionsOfUseDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder only on its first use from create. That yields one
   * instance without explicit locking.
   */
  public static final class InstanceHolder {
    static final RestrictionsOfUseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestrictionsOfUseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
