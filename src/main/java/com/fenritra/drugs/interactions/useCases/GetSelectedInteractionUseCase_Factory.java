/*
 * Supplies GetSelectedInteractionUseCase instances to Dagger without dependencies, so the factory
 * is stateless and shared.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSelectedInteractionUseCase_Factory implements Factory {
  @Override
  public GetSelectedInteractionUseCase get() {
    return newInstance();
  }

  public static GetSelectedInteractionUseCase_Factory create() {
    // Hands out the one InstanceHolder factory; get still builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedInteractionUseCase newInstance() {
    return new GetSelectedInteractionUseCase();
  }

  public static final class InstanceHolder {
    static final GetSelectedInteractionUseCase_Factory INSTANCE = new GetSelectedInteractionUseCase_Factory();

    private InstanceHolder() {}
  }
}
