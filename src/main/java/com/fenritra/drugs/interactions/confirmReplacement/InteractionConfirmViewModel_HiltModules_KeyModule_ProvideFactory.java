/*
 * Singleton factory whose get boxes the boolean returned by KeyModule.provide. create always
 * returns the single instance held in InstanceHolder, which the JVM initializes on first access to
 * that nested class.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

public final class InteractionConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionConfirmViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InteractionConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionConfirmViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
