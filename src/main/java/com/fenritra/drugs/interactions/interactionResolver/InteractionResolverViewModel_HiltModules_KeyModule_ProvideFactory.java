/*
 * Dagger factory for a Boolean that delegates to the view model's key module and is kept as one
 * shared instance.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionResolverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, which creates the single instance
   * at that point.
   */
  public static final class InstanceHolder {
    static final InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
