package com.fenritra.drugs.interactions.useCases;

public final class GetSelectedInteractionUseCase_Factory implements ma.c_2 {
  @Override
  public GetSelectedInteractionUseCase get() {
    return newInstance();
  }

  public static GetSelectedInteractionUseCase_Factory create() {
    // Every caller gets the same factory. It holds no fields, so it can be shared.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedInteractionUseCase newInstance() {
    return new GetSelectedInteractionUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder.
     */
    static final GetSelectedInteractionUseCase_Factory INSTANCE = new GetSelectedInteractionUseCase_Factory();

    private InstanceHolder() {}
  }
}
