/*
 * Supplies a Boolean through get by delegating to the key module's static provide. create always
 * returns one shared instance, built by the holder class on first access.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

public final class SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory implements ma.c_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmpcChapterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmpcChapterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
