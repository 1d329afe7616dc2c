/*
 * Builds GetRestrictionsOfUseDetailsUseCase for Dagger. create captures a DrugRepository provider
 * and a ConfigCatWrapper provider. Each get call resolves both providers, casts the results and
 * passes them to newInstance. Callers that already hold both dependencies can call newInstance
 * directly.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;


public final class GetRestrictionsOfUseDetailsUseCase_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  private final Provider configCatWrapperProvider;

  @Override
  public GetRestrictionsOfUseDetailsUseCase get() {
    // Both providers are read again on every call, so any sharing of instances depends on how
    // those providers are scoped. A provider that yields the wrong type fails its cast with
    // ClassCastException.
    return newInstance((DrugRepository) drugRepositoryProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  private GetRestrictionsOfUseDetailsUseCase_Factory(Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  public static GetRestrictionsOfUseDetailsUseCase_Factory create(
      Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    return new GetRestrictionsOfUseDetailsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRestrictionsOfUseDetailsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
  }
}
