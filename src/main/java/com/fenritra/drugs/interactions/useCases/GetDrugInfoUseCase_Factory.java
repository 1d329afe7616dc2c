/*
 * Builds GetDrugInfoUseCase objects for Dagger: create keeps a repository provider and a
 * dispatcher provider, and each get call reads both and passes them to newInstance.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetDrugInfoUseCase_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  private final Provider ioDispatcherProvider;

  private GetDrugInfoUseCase_Factory(Provider drugRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetDrugInfoUseCase get() {
    // Both providers are queried on every call and a new use case is built each time; the casts
    // throw ClassCastException if a provider returns another type.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GetDrugInfoUseCase_Factory create(Provider drugRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new GetDrugInfoUseCase_Factory(drugRepositoryProvider, ioDispatcherProvider);
  }

  public static GetDrugInfoUseCase newInstance(DrugRepository drugRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetDrugInfoUseCase(drugRepository, ioDispatcher);
  }
}
