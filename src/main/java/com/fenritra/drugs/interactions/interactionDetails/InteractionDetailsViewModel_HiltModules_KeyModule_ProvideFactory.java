/*
 * Dagger factory for a Boolean that delegates to the view model's key module and is kept as one
 * shared instance.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, which creates the single instance
   * at that point.
   */
  public static final class InstanceHolder {
    static final InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
