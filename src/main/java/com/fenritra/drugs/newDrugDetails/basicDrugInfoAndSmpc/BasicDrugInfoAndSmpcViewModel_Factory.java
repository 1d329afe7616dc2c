/*
 * Builds BasicDrugInfoAndSmpcViewModel instances for Dagger from twelve providers, one for each
 * constructor argument. create stores the providers once. Each get asks every provider for its
 * current value, casts it and hands it to newInstance, which calls the constructor directly.
 * newInstance can also be called on its own with ready-made dependencies, without any providers.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.internal.Provider;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.IFreemiumUtil;

public final class BasicDrugInfoAndSmpcViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so the casts in get are unchecked. A provider that yields the
   * wrong type throws ClassCastException only when get runs, not when the factory is built.
   */
  private final Provider applicationProvider;

  private final Provider ioDispatcherProvider;

  private final Provider getBasicDrugInfoAndSmpcUseCaseProvider;

  private final Provider icxSaveIxDrugUseCaseProvider;

  private final Provider removeDrugByIxIdUseCaseProvider;

  private final Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider isInteractionDrugSavedUseCaseProvider;

  private final Provider perCountryBasicDrugInfoProvider;

  private final Provider freemiumUtilProvider;

  private final Provider analyticsUtilProvider;

  private final Provider perCountrySmpcInfoProvider;

  /**
   * Last in every argument list. The field order carries no meaning, but the constructor and
   * create parameters are positional and must line up.
   */
  private final Provider preferencesProvider;

  /**
   * Private, so instances come only from create. Arguments are matched by position. Swapping two
   * providers would still compile, because they share the raw type, and would fail only at a cast
   * in get.
   */
  private BasicDrugInfoAndSmpcViewModel_Factory(Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getBasicDrugInfoAndSmpcUseCaseProvider,
      Provider icxSaveIxDrugUseCaseProvider,
      Provider removeDrugByIxIdUseCaseProvider,
      Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider isInteractionDrugSavedUseCaseProvider,
      Provider perCountryBasicDrugInfoProvider,
      Provider freemiumUtilProvider,
      Provider analyticsUtilProvider,
      Provider perCountrySmpcInfoProvider,
      Provider preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getBasicDrugInfoAndSmpcUseCaseProvider = getBasicDrugInfoAndSmpcUseCaseProvider;
    this.icxSaveIxDrugUseCaseProvider = icxSaveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.perCountryBasicDrugInfoProvider = perCountryBasicDrugInfoProvider;
    this.freemiumUtilProvider = freemiumUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.perCountrySmpcInfoProvider = perCountrySmpcInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Reads the providers left to right in constructor order, so a provider that throws stops the
   * later ones from being asked.
   */
  @Override
  public BasicDrugInfoAndSmpcViewModel get() {
    return newInstance((Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetBasicDrugInfoAndSmpcUseCase) getBasicDrugInfoAndSmpcUseCaseProvider.get(), (SaveIxDrugUseCase) icxSaveIxDrugUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) removeDrugByIxIdUseCaseProvider.get(), (GetInteractionDrugFromRemoteByIxIdUseCase) getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) isInteractionDrugSavedUseCaseProvider.get(), (PerCountryBasicDrugInfo) perCountryBasicDrugInfoProvider.get(), (IFreemiumUtil) freemiumUtilProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (PerCountrySmpcInfo) perCountrySmpcInfoProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  /**
   * Wraps the providers without null checks, so a null provider fails only when get calls it.
   */
  public static BasicDrugInfoAndSmpcViewModel_Factory create(
      Provider applicationProvider,
      Provider ioDispatcherProvider,
      Provider getBasicDrugInfoAndSmpcUseCaseProvider,
      Provider icxSaveIxDrugUseCaseProvider,
      Provider removeDrugByIxIdUseCaseProvider,
      Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider isInteractionDrugSavedUseCaseProvider,
      Provider perCountryBasicDrugInfoProvider,
      Provider freemiumUtilProvider,
      Provider analyticsUtilProvider,
      Provider perCountrySmpcInfoProvider,
      Provider preferencesProvider) {
    return new BasicDrugInfoAndSmpcViewModel_Factory(applicationProvider, ioDispatcherProvider, getBasicDrugInfoAndSmpcUseCaseProvider, icxSaveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, perCountryBasicDrugInfoProvider, freemiumUtilProvider, analyticsUtilProvider, perCountrySmpcInfoProvider, preferencesProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. get uses it, and it works
   * without providers.
   */
  public static BasicDrugInfoAndSmpcViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher,
      GetBasicDrugInfoAndSmpcUseCase getBasicDrugInfoAndSmpcUseCase, SaveIxDrugUseCase icxSaveIxDrugUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase,
      IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase,
      PerCountryBasicDrugInfo perCountryBasicDrugInfo, IFreemiumUtil freemiumUtil,
      AnalyticsUtil analyticsUtil, PerCountrySmpcInfo perCountrySmpcInfo,
      SharedPreferences preferences) {
    return new BasicDrugInfoAndSmpcViewModel(application, ioDispatcher, getBasicDrugInfoAndSmpcUseCase, icxSaveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, perCountryBasicDrugInfo, freemiumUtil, analyticsUtil, perCountrySmpcInfo, preferences);
  }
}
