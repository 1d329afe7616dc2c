/*
 * Builds DrugOpenHelperImpl objects for injection. create() wraps a provider of
 * GetDrugInfoUseCase, and each get() asks that provider for a use case and hands it to
 * newInstance(), which calls the constructor directly.
 */
package com.fenritra.drugs.interactions.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;


public final class DrugOpenHelperImpl_Factory implements Factory<DrugOpenHelperImpl> {
  private final Provider<GetDrugInfoUseCase> getDrugInfoUseCaseProvider;

  private DrugOpenHelperImpl_Factory(Provider<GetDrugInfoUseCase> getDrugInfoUseCaseProvider) {
    this.getDrugInfoUseCaseProvider = getDrugInfoUseCaseProvider;
  }

  @Override
  public DrugOpenHelperImpl get() {
    return newInstance(getDrugInfoUseCaseProvider.get());
  }

  public static DrugOpenHelperImpl_Factory create(
      Provider<GetDrugInfoUseCase> getDrugInfoUseCaseProvider) {
    return new DrugOpenHelperImpl_Factory(getDrugInfoUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the helper without a factory or provider.
   */
  public static DrugOpenHelperImpl newInstance(GetDrugInfoUseCase getDrugInfoUseCase) {
    return new DrugOpenHelperImpl(getDrugInfoUseCase);
  }
}
