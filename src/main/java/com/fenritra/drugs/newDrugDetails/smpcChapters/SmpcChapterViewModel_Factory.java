/*
 * Builds SmpcChapterViewModel from ten providers: an IO coroutine dispatcher, the chapter and
 * entitlement use cases, four interaction-drug use cases, a tools manager, analytics and a
 * ConfigCat wrapper. create stores the providers unchanged. get resolves every provider on each
 * call and passes the results to newInstance, which invokes the view model constructor. Because
 * get reads the providers each time, whether dependencies are shared or fresh depends on how each
 * provider was bound, not on this class.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.internal.Provider;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Each field holds the provider for the matching view model constructor parameter. The ten
 * positions must stay aligned across the constructor, create, get and newInstance.
 */
public final class SmpcChapterViewModel_Factory implements Factory {
  private final Provider ioDispatcherProvider;

  private final Provider getSmpcChapterUseCaseProvider;

  private final Provider getUserEntitlementsUseCaseProvider;

  private final Provider icxSaveIxDrugUseCaseProvider;

  private final Provider removeDrugByIxIdUseCaseProvider;

  private final Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider isInteractionDrugSavedUseCaseProvider;

  private final Provider toolManagerProvider;

  private final Provider analyticsUtilProvider;

  private final Provider configCatWrapperProvider;

  /**
   * Private, so instances come only from create. The argument order here is the contract that
   * create and get rely on.
   */
  private SmpcChapterViewModel_Factory(Provider ioDispatcherProvider,
      Provider getSmpcChapterUseCaseProvider,
      Provider getUserEntitlementsUseCaseProvider,
      Provider icxSaveIxDrugUseCaseProvider,
      Provider removeDrugByIxIdUseCaseProvider,
      Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider isInteractionDrugSavedUseCaseProvider,
      Provider toolManagerProvider, Provider analyticsUtilProvider,
      Provider configCatWrapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSmpcChapterUseCaseProvider = getSmpcChapterUseCaseProvider;
    this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
    this.icxSaveIxDrugUseCaseProvider = icxSaveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.toolManagerProvider = toolManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public SmpcChapterViewModel get() {
    // Resolves the providers left to right in constructor order and casts each value. Every field
    // is a raw Provider, so two swapped providers still compile. The swap only fails, with
    // ClassCastException at these casts, the first time get runs.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (GetSmpcChapterUseCase) getSmpcChapterUseCaseProvider.get(), (GetUserEntitlementsUseCase) getUserEntitlementsUseCaseProvider.get(), (SaveIxDrugUseCase) icxSaveIxDrugUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) removeDrugByIxIdUseCaseProvider.get(), (GetInteractionDrugFromRemoteByIxIdUseCase) getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) isInteractionDrugSavedUseCaseProvider.get(), (ToolsManager) toolManagerProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. Nothing is resolved yet, so no
   * dependency is created until get is called.
   */
  public static SmpcChapterViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider getSmpcChapterUseCaseProvider,
      Provider getUserEntitlementsUseCaseProvider,
      Provider icxSaveIxDrugUseCaseProvider,
      Provider removeDrugByIxIdUseCaseProvider,
      Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider isInteractionDrugSavedUseCaseProvider,
      Provider toolManagerProvider, Provider analyticsUtilProvider,
      Provider configCatWrapperProvider) {
    return new SmpcChapterViewModel_Factory(ioDispatcherProvider, getSmpcChapterUseCaseProvider, getUserEntitlementsUseCaseProvider, icxSaveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, toolManagerProvider, analyticsUtilProvider, configCatWrapperProvider);
  }

  /**
   * Calls the constructor directly with already resolved dependencies and bypasses the providers.
   * The argument order matches the constructor.
   */
  public static SmpcChapterViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSmpcChapterUseCase getSmpcChapterUseCase,
      GetUserEntitlementsUseCase getUserEntitlementsUseCase,
      SaveIxDrugUseCase icxSaveIxDrugUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase,
      IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase, ToolsManager toolManager,
      AnalyticsUtil analyticsUtil, ConfigCatWrapper configCatWrapper) {
    return new SmpcChapterViewModel(ioDispatcher, getSmpcChapterUseCase, getUserEntitlementsUseCase, icxSaveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, toolManager, analyticsUtil, configCatWrapper);
  }
}
