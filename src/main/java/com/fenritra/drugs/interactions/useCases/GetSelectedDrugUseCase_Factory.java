/*
 * Supplies GetSelectedDrugUseCase instances to Dagger; the use case needs no dependencies, so one
 * stateless factory is shared.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSelectedDrugUseCase_Factory implements Factory {
  @Override
  public GetSelectedDrugUseCase get() {
    return newInstance();
  }

  public static GetSelectedDrugUseCase_Factory create() {
    // Always the InstanceHolder object; get still builds a new use case per call.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedDrugUseCase newInstance() {
    return new GetSelectedDrugUseCase();
  }

  public static final class InstanceHolder {
    static final GetSelectedDrugUseCase_Factory INSTANCE = new GetSelectedDrugUseCase_Factory();

    private InstanceHolder() {}
  }
}
