package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

/**
 * Builds GetRestrictionsOfUseDetailsUseCase from two held sources. Nothing is fetched at create();
 * both dependencies are read on each get().
 */
public final class GetRestrictionsOfUseDetailsUseCase_Factory implements c_2 {
  private final c_2 drugRepositoryProvider;

  private final c_2 configCatWrapperProvider;

  @Override
  public GetRestrictionsOfUseDetailsUseCase get() {
    // Every call constructs a new use case; nothing here caches the result.
    return newInstance((DrugRepository) drugRepositoryProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  private GetRestrictionsOfUseDetailsUseCase_Factory(c_2 drugRepositoryProvider,
      c_2 configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  public static GetRestrictionsOfUseDetailsUseCase_Factory create(
      c_2 drugRepositoryProvider,
      c_2 configCatWrapperProvider) {
    return new GetRestrictionsOfUseDetailsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  /**
   * Static, so callers can build the use case with their own dependencies and skip the held
   * sources.
   */
  public static GetRestrictionsOfUseDetailsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
  }
}
