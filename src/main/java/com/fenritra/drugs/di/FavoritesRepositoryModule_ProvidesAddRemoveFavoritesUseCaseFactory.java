/*
 * Supplies an AddRemoveFavoritesUseCase to the dependency graph through Dagger's Factory
 * interface. create() stores five raw providers. Each get() pulls one value from every provider,
 * casts it to the parameter type, and passes all five to the static
 * providesAddRemoveFavoritesUseCase. That method delegates to the FavoritesRepositoryModule
 * singleton and rejects a null result. The only state is the final provider fields, and nothing is
 * cached here, so the module method runs once per get() call.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory implements Factory {
  /**
   * These providers are raw, so the casts in get() are the only type check. A provider of the
   * wrong type still compiles and fails there with ClassCastException.
   */
  private final Provider favoriteSyncerProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider ioDispatcherProvider;

  @Override
  public AddRemoveFavoritesUseCase get() {
    // Pulls all five providers in field order on every call and keeps nothing, so any reuse of
    // instances is up to the providers or the module.
    return providesAddRemoveFavoritesUseCase((FavoritesSyncer) favoriteSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  private FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(
      Provider favoriteSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider ioDispatcherProvider) {
    this.favoriteSyncerProvider = favoriteSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory create(
      Provider favoriteSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory(favoriteSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, ioDispatcherProvider);
  }

  /**
   * Public and static so callers that already hold the dependencies can skip the providers. The
   * module's result still goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AddRemoveFavoritesUseCase providesAddRemoveFavoritesUseCase(
      FavoritesSyncer favoriteSyncer, FavoriteToolsManger favoriteToolsManger,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      CoroutineDispatcher ioDispatcher) {
    // Arguments pass through unchanged and in the same order. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null, so callers never receive null from here.
    AddRemoveFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesAddRemoveFavoritesUseCase(favoriteSyncer, favoriteToolsManger, favoriteDrugsManager, favoriteIcdManager, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
