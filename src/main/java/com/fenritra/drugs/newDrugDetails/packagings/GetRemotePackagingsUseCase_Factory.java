package com.fenritra.drugs.newDrugDetails.packagings;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

/**
 * Each get call reads both provider fields afresh and constructs a new GetRemotePackagingsUseCase;
 * no instance is reused.
 */
public final class GetRemotePackagingsUseCase_Factory implements c_2 {
  private final c_2 drugRepositoryProvider;

  private final c_2 configCatWrapperProvider;

  private GetRemotePackagingsUseCase_Factory(c_2 drugRepositoryProvider,
      c_2 configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemotePackagingsUseCase get() {
    // The casts assume drugRepositoryProvider yields a DrugRepository and configCatWrapperProvider
    // a ConfigCatWrapper; any other type throws ClassCastException here.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRemotePackagingsUseCase_Factory create(
      c_2 drugRepositoryProvider,
      c_2 configCatWrapperProvider) {
    return new GetRemotePackagingsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemotePackagingsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRemotePackagingsUseCase(drugRepository, configCatWrapper);
  }
}
