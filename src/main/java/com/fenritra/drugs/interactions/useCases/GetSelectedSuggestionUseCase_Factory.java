package com.fenritra.drugs.interactions.useCases;

public final class GetSelectedSuggestionUseCase_Factory implements ma.c_2 {
  @Override
  public GetSelectedSuggestionUseCase get() {
    return newInstance();
  }

  public static GetSelectedSuggestionUseCase_Factory create() {
    // Every caller gets the same factory. It holds no fields, so it can be shared.
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedSuggestionUseCase newInstance() {
    return new GetSelectedSuggestionUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder.
     */
    static final GetSelectedSuggestionUseCase_Factory INSTANCE = new GetSelectedSuggestionUseCase_Factory();

    private InstanceHolder() {}
  }
}
