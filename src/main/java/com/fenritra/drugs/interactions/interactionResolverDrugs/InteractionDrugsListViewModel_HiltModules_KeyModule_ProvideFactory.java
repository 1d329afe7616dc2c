/*
 * Supplies the boolean from KeyModule.provide as a provider. get boxes it into a Boolean, and
 * create always returns the single shared instance held by InstanceHolder.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

public final class InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory implements providers.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionDrugsListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded, and this instance built, only when create first reads it.
     */
    static final InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionDrugsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
