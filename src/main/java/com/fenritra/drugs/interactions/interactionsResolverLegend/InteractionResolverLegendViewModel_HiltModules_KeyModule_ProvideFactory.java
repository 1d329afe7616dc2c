/*
 * Exposes the resolver legend KeyModule boolean as a Factory. The create method always returns the
 * single instance kept in the nested holder class. Both get and the static provide delegate to
 * KeyModule.provide, so each call returns its value, with get boxing it.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionResolverLegendViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionResolverLegendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
