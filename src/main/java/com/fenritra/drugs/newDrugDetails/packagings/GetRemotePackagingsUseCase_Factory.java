/*
 * Builds GetRemotePackagingsUseCase instances for Dagger from two providers, one for
 * DrugRepository and one for ConfigCatWrapper. create only stores both providers, so nothing is
 * resolved until get runs. Each get call asks both providers for a value and passes them to
 * newInstance. newInstance calls the constructor directly, so the use case can also be built
 * without any provider.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;


public final class GetRemotePackagingsUseCase_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  private final Provider configCatWrapperProvider;

  private GetRemotePackagingsUseCase_Factory(Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetRemotePackagingsUseCase get() {
    // The repository goes first and the ConfigCatWrapper second, matching the constructor; a value
    // of the wrong type from either provider throws ClassCastException.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetRemotePackagingsUseCase_Factory create(
      Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    return new GetRemotePackagingsUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetRemotePackagingsUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetRemotePackagingsUseCase(drugRepository, configCatWrapper);
  }
}
