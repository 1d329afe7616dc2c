package com.fenritra.drugs.interactions.useCases;

import Ob.y_2;

import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetDrugInfoUseCase_Factory implements ma.c_2 {
  private final ma.c_2 drugRepositoryProvider;

  private final ma.c_2 ioDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private GetDrugInfoUseCase_Factory(ma.c_2 drugRepositoryProvider,
      ma.c_2 ioDispatcherProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetDrugInfoUseCase get() {
    // Each call reads both sources again and builds a new use case. A value of the wrong type from
    // either source fails its cast at runtime.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (y_2) ioDispatcherProvider.get());
  }

  public static GetDrugInfoUseCase_Factory create(ma.c_2 drugRepositoryProvider,
      ma.c_2 ioDispatcherProvider) {
    return new GetDrugInfoUseCase_Factory(drugRepositoryProvider, ioDispatcherProvider);
  }

  public static GetDrugInfoUseCase newInstance(DrugRepository drugRepository,
      y_2 ioDispatcher) {
    return new GetDrugInfoUseCase(drugRepository, ioDispatcher);
  }
}
