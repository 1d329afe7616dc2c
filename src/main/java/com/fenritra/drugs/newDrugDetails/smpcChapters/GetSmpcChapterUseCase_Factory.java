/*
 * Builds GetSmpcChapterUseCase instances from two providers, a DrugRepository and a
 * ConfigCatWrapper. create wraps the providers without resolving them. Each get call pulls a value
 * from both and hands them to newInstance, which calls the constructor directly.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

public final class GetSmpcChapterUseCase_Factory implements Factory {
  private final Provider drugRepositoryProvider;

  private final Provider configCatWrapperProvider;

  private GetSmpcChapterUseCase_Factory(Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetSmpcChapterUseCase get() {
    // The casts assume each provider yields the declared type. A mismatched binding fails here
    // with ClassCastException when get runs, not when create runs.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetSmpcChapterUseCase_Factory create(Provider drugRepositoryProvider,
      Provider configCatWrapperProvider) {
    return new GetSmpcChapterUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetSmpcChapterUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetSmpcChapterUseCase(drugRepository, configCatWrapper);
  }
}
