/*
 * Supplies GetSelectedSuggestionUseCase instances to Dagger; the use case takes no arguments, so
 * one stateless factory is shared.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSelectedSuggestionUseCase_Factory implements Factory {
  @Override
  public GetSelectedSuggestionUseCase get() {
    return newInstance();
  }

  public static GetSelectedSuggestionUseCase_Factory create() {
    // Every call returns the same InstanceHolder object; only the use case is new per get.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedSuggestionUseCase newInstance() {
    return new GetSelectedSuggestionUseCase();
  }

  public static final class InstanceHolder {
    static final GetSelectedSuggestionUseCase_Factory INSTANCE = new GetSelectedSuggestionUseCase_Factory();

    private InstanceHolder() {}
  }
}
