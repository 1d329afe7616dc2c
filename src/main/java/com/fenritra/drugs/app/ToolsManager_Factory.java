/*
 * Dagger factory that builds a ToolsManager from seven dependencies. create only stores the
 * providers; each get call then asks every provider for a value and hands the seven values to
 * newInstance, which calls the ToolsManager constructor. A new ToolsManager is built on every get,
 * so any sharing of that instance has to come from how the factory is wrapped or scoped in the
 * graph. Whether the dependencies themselves are shared is up to each provider.
 */
package com.fenritra.drugs.app;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolsManager_Factory implements Factory<ToolsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ToolRepository> toolRepositoryProvider;

  private final Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so that instances are made only through create.
   */
  private ToolsManager_Factory(Provider<Context> contextProvider,
      Provider<ToolRepository> toolRepositoryProvider,
      Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.toolRepositoryProvider = toolRepositoryProvider;
    this.fenritraAnalyticsDataSourceProvider = fenritraAnalyticsDataSourceProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ToolsManager get() {
    // Providers are read in the constructor's parameter order, and each one is queried again on
    // every call, so a failing provider makes get fail before any ToolsManager exists.
    return newInstance(contextProvider.get(), toolRepositoryProvider.get(), fenritraAnalyticsDataSourceProvider.get(), analyticsUtilProvider.get(), favoriteToolsMangerProvider.get(), addRemoveFavoritesUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get.
   */
  public static ToolsManager_Factory create(Provider<Context> contextProvider,
      Provider<ToolRepository> toolRepositoryProvider,
      Provider<FenritraAnalyticsDataSource> fenritraAnalyticsDataSourceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ToolsManager_Factory(contextProvider, toolRepositoryProvider, fenritraAnalyticsDataSourceProvider, analyticsUtilProvider, favoriteToolsMangerProvider, addRemoveFavoritesUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds a ToolsManager directly from values already in hand; get uses it after resolving the
   * providers, and other code can call it to skip the providers entirely.
   */
  public static ToolsManager newInstance(Context context, ToolRepository toolRepository,
      FenritraAnalyticsDataSource fenritraAnalyticsDataSource, AnalyticsUtil analyticsUtil,
      FavoriteToolsManger favoriteToolsManger,
      AddRemoveFavoritesUseCase addRemoveFavoritesUseCase, CoroutineDispatcher ioDispatcher) {
    return new ToolsManager(context, toolRepository, fenritraAnalyticsDataSource, analyticsUtil, favoriteToolsManger, addRemoveFavoritesUseCase, ioDispatcher);
  }
}
