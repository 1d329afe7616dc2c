/*
 * Builds QuestionnaireSelectionViewModel for Dagger from a single FenritraApi provider. get()
 * resolves the provider and hands the result to newInstance, which calls the constructor.
 */
package com.fenritra.drugs.viewModels;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireSelectionViewModel_Factory implements Factory<QuestionnaireSelectionViewModel> {
  private final Provider<FenritraApi> fenritraApiProvider;

  private QuestionnaireSelectionViewModel_Factory(
      Provider<FenritraApi> fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public QuestionnaireSelectionViewModel get() {
    // Each call builds a new view model, and the FenritraApi instance is shared or fresh depending
    // on how its provider is scoped.
    return newInstance(fenritraApiProvider.get());
  }

  public static QuestionnaireSelectionViewModel_Factory create(
      Provider<FenritraApi> fenritraApiProvider) {
    return new QuestionnaireSelectionViewModel_Factory(fenritraApiProvider);
  }

  public static QuestionnaireSelectionViewModel newInstance(FenritraApi fenritraApi) {
    return new QuestionnaireSelectionViewModel(fenritraApi);
  }
}
