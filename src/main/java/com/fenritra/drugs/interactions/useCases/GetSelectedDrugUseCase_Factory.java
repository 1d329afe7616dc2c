package com.fenritra.drugs.interactions.useCases;

public final class GetSelectedDrugUseCase_Factory implements ma.c_2 {
  @Override
  public GetSelectedDrugUseCase get() {
    return newInstance();
  }

  public static GetSelectedDrugUseCase_Factory create() {
    // Every caller gets the same factory. It holds no state, so it can be shared.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedDrugUseCase newInstance() {
    return new GetSelectedDrugUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder.
     */
    static final GetSelectedDrugUseCase_Factory INSTANCE = new GetSelectedDrugUseCase_Factory();

    private InstanceHolder() {}
  }
}
