package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import Ob.y_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.IFreemiumUtil;

/**
 * Builds BasicDrugInfoAndSmpcViewModel from twelve providers. Every get() asks each provider
 * again, so whether a dependency is shared or fresh is up to the provider, not this class.
 */
public final class BasicDrugInfoAndSmpcViewModel_Factory implements ma.c_2 {
  private final ma.c_2 applicationProvider;

  private final ma.c_2 ioDispatcherProvider;

  private final ma.c_2 getBasicDrugInfoAndSmpcUseCaseProvider;

  private final ma.c_2 icxSaveIxDrugUseCaseProvider;

  private final ma.c_2 removeDrugByIxIdUseCaseProvider;

  private final ma.c_2 getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final ma.c_2 isInteractionDrugSavedUseCaseProvider;

  private final ma.c_2 perCountryBasicDrugInfoProvider;

  private final ma.c_2 freemiumUtilProvider;

  private final ma.c_2 analyticsUtilProvider;

  private final ma.c_2 perCountrySmpcInfoProvider;

  private final ma.c_2 preferencesProvider;

  /**
   * Instances come only through create(). All twelve providers have the same declared type, so the
   * order here, in create() and in newInstance() must follow the view model constructor. A swapped
   * pair still compiles and fails only at the casts in get().
   */
  private BasicDrugInfoAndSmpcViewModel_Factory(ma.c_2 applicationProvider,
      ma.c_2 ioDispatcherProvider,
      ma.c_2 getBasicDrugInfoAndSmpcUseCaseProvider,
      ma.c_2 icxSaveIxDrugUseCaseProvider,
      ma.c_2 removeDrugByIxIdUseCaseProvider,
      ma.c_2 getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      ma.c_2 isInteractionDrugSavedUseCaseProvider,
      ma.c_2 perCountryBasicDrugInfoProvider,
      ma.c_2 freemiumUtilProvider,
      ma.c_2 analyticsUtilProvider,
      ma.c_2 perCountrySmpcInfoProvider,
      ma.c_2 preferencesProvider) {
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

  @Override
  public BasicDrugInfoAndSmpcViewModel get() {
    // Each cast matches one constructor slot. A provider wired to the wrong slot shows up here as
    // a ClassCastException when the view model is created.
    return newInstance((Application) applicationProvider.get(), (y_2) ioDispatcherProvider.get(), (GetBasicDrugInfoAndSmpcUseCase) getBasicDrugInfoAndSmpcUseCaseProvider.get(), (SaveIxDrugUseCase) icxSaveIxDrugUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) removeDrugByIxIdUseCaseProvider.get(), (GetInteractionDrugFromRemoteByIxIdUseCase) getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) isInteractionDrugSavedUseCaseProvider.get(), (PerCountryBasicDrugInfo) perCountryBasicDrugInfoProvider.get(), (IFreemiumUtil) freemiumUtilProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (PerCountrySmpcInfo) perCountrySmpcInfoProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static BasicDrugInfoAndSmpcViewModel_Factory create(
      ma.c_2 applicationProvider,
      ma.c_2 ioDispatcherProvider,
      ma.c_2 getBasicDrugInfoAndSmpcUseCaseProvider,
      ma.c_2 icxSaveIxDrugUseCaseProvider,
      ma.c_2 removeDrugByIxIdUseCaseProvider,
      ma.c_2 getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      ma.c_2 isInteractionDrugSavedUseCaseProvider,
      ma.c_2 perCountryBasicDrugInfoProvider,
      ma.c_2 freemiumUtilProvider,
      ma.c_2 analyticsUtilProvider,
      ma.c_2 perCountrySmpcInfoProvider,
      ma.c_2 preferencesProvider) {
    return new BasicDrugInfoAndSmpcViewModel_Factory(applicationProvider, ioDispatcherProvider, getBasicDrugInfoAndSmpcUseCaseProvider, icxSaveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, perCountryBasicDrugInfoProvider, freemiumUtilProvider, analyticsUtilProvider, perCountrySmpcInfoProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, with no providers involved. The
   * argument order is the same as in get().
   */
  public static BasicDrugInfoAndSmpcViewModel newInstance(Application application,
      y_2 ioDispatcher,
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
