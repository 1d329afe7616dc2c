package com.fenritra.drugs.newDrugDetails.smpcChapters;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

/**
 * Builds a GetSmpcChapterUseCase from two providers. Nothing is cached, so each get call reads
 * both providers again and returns a new use case.
 */
public final class GetSmpcChapterUseCase_Factory implements ma.c_2 {
  private final ma.c_2 drugRepositoryProvider;

  private final ma.c_2 configCatWrapperProvider;

  private GetSmpcChapterUseCase_Factory(ma.c_2 drugRepositoryProvider,
      ma.c_2 configCatWrapperProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public GetSmpcChapterUseCase get() {
    // If a provider returns a different type, the cast throws ClassCastException here rather than
    // at compile time.
    return newInstance((DrugRepository) drugRepositoryProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static GetSmpcChapterUseCase_Factory create(ma.c_2 drugRepositoryProvider,
      ma.c_2 configCatWrapperProvider) {
    return new GetSmpcChapterUseCase_Factory(drugRepositoryProvider, configCatWrapperProvider);
  }

  public static GetSmpcChapterUseCase newInstance(DrugRepository drugRepository,
      ConfigCatWrapper configCatWrapper) {
    return new GetSmpcChapterUseCase(drugRepository, configCatWrapper);
  }
}
