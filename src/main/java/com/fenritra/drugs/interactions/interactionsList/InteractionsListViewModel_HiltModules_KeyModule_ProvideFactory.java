/*
 * Exposes the KeyModule boolean as a Factory. The create method returns one shared instance held
 * in a nested holder class. Both get and the static provide delegate to KeyModule.provide, so
 * every call yields true.
 */
package com.fenritra.drugs.interactions.interactionsList;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionsListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InteractionsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
