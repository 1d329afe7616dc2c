/*
 * Supplies GetSelectedInteractionItemUseCase instances to Dagger; with no dependencies to hold, a
 * single shared factory suffices.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSelectedInteractionItemUseCase_Factory implements Factory {
  @Override
  public GetSelectedInteractionItemUseCase get() {
    return newInstance();
  }

  public static GetSelectedInteractionItemUseCase_Factory create() {
    // Always returns the InstanceHolder object, while each get call still constructs a separate
    // use case.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedInteractionItemUseCase newInstance() {
    return new GetSelectedInteractionItemUseCase();
  }

  public static final class InstanceHolder {
    static final GetSelectedInteractionItemUseCase_Factory INSTANCE = new GetSelectedInteractionItemUseCase_Factory();

    private InstanceHolder() {}
  }
}
