package com.fenritra.drugs.di;

import coroutines.Dispatcher;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import checks.ProvisionChecks;

import inject.DependencyProvider;

/**
 * Supplies an AddRemoveFavoritesUseCase. Each get() pulls all five dependencies from their
 * providers and passes them to FavoritesRepositoryModule.
 */
public final class FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory implements DependencyProvider {
  private final DependencyProvider favoriteSyncerProvider;

  private final DependencyProvider favoriteToolsMangerProvider;

  private final DependencyProvider favoriteDrugsManagerProvider;

  private final DependencyProvider favoriteIcdManagerProvider;

  private final DependencyProvider ioDispatcherProvider;

  @Override
  public AddRemoveFavoritesUseCase get() {
    // Providers are read in parameter order and cast without a check. A provider that yields
    // another type throws ClassCastException here, not when the graph is wired.
    return providesAddRemoveFavoritesUseCase((FavoritesSyncer) favoriteSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Dispatcher) ioDispatcherProvider.get());
  }

  /**
   * Private, so instances are made only through create().
   */
  private FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(
      DependencyProvider favoriteSyncerProvider,
      DependencyProvider favoriteToolsMangerProvider,
      DependencyProvider favoriteDrugsManagerProvider,
      DependencyProvider favoriteIcdManagerProvider,
      DependencyProvider ioDispatcherProvider) {
    this.favoriteSyncerProvider = favoriteSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory create(
      DependencyProvider favoriteSyncerProvider,
      DependencyProvider favoriteToolsMangerProvider,
      DependencyProvider favoriteDrugsManagerProvider,
      DependencyProvider favoriteIcdManagerProvider,
      DependencyProvider ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(favoriteSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, ioDispatcherProvider);
  }

  /**
   * Public and static so callers that already hold the dependencies can skip the providers. The
   * module's result still goes through ProvisionChecks before it is returned.
   */
  public static AddRemoveFavoritesUseCase providesAddRemoveFavoritesUseCase(
      FavoritesSyncer favoriteSyncer, FavoriteToolsManger favoriteToolsManger,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      Dispatcher ioDispatcher) {
    AddRemoveFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesAddRemoveFavoritesUseCase(favoriteSyncer, favoriteToolsManger, favoriteDrugsManager, favoriteIcdManager, ioDispatcher);
    ProvisionChecks.checkProvided(useCase);
    return useCase;
  }
}
