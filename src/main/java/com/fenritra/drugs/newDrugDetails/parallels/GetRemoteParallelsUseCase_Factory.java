package com.fenritra.drugs.newDrugDetails.parallels;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

/**
 * Each get call reads both provider fields afresh and constructs a new GetRemoteParallelsUseCase;
 * no instance is reused.
 */
public final class GetRemoteParallelsUseCase_Factory implements c_2 {
  private final c_2 drugRepositoryProvider;

  private final c_2 configCatWrapperProvider;

  private GetRemoteParallelsUseCase_Factory(c_2 drugRepositoryProvider,
      c_2 configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemoteParallelsUseCase get() {
    // The casts assume drugRepositoryProvider yields a DrugRepository and configCatWrapperProvider
    // a ConfigCatWrapper; any other type throws ClassCastException here.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRemoteParallelsUseCase_Factory create(
      c_2 drugRepositoryProvider,
      c_2 configCatWrapperProvider) {
    return new GetRemoteParallelsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemoteParallelsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRemoteParallelsUseCase(drugRepository, configCatWrapper);
  }
}
