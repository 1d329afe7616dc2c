/*
 * Exposes the boolean returned by QuestionnaireSelectionViewModel_HiltModules.KeyModule.provide()
 * as a Dagger Factory<Boolean>, calling through on each get().
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE on the first create() call, and every later call
   * returns that same stateless factory object.
   */
  public static final class InstanceHolder {
    static final QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
