/*
 * Dagger factory for a boolean taken from the Hilt key module, exposed as one shared instance.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

public final class BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
  /**
   * Boxes the primitive result of provide into a Boolean on each call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance every time. By Java class-initialization rules, InstanceHolder
   * creates it on first use.
   */
  public static BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the key module on each call; nothing is cached here.
   */
  public static boolean provide() {
    return BasicDrugInfoAndSmpcViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasicDrugInfoAndSmpcViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
