/*
 * Builds SyncFavoritesUseCase for Dagger from eight providers: preferences, drug and ICD
 * repositories, the favorites syncer, three favorites managers and a coroutine dispatcher. create
 * only stores the providers. get resolves each of them and hands the results to newInstance, which
 * calls the constructor. Nothing is resolved before get runs.
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The eight providers are held in constructor-argument order and are used only by get.
 */
public final class SyncFavoritesUseCase_Factory implements Factory<SyncFavoritesUseCase> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  /**
   * Despite its name, this field supplies the FavoritesSyncer, which is passed as the third
   * constructor argument.
   */
  private final Provider<FavoritesSyncer> favoriteRepositoryProvider;

  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<IcdFavoriteManager> favoriteIcdManagerProvider;

  private final Provider<IcdRepository> icdRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher that is passed last to the use case.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create.
   */
  private SyncFavoritesUseCase_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<FavoritesSyncer> favoriteRepositoryProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<IcdFavoriteManager> favoriteIcdManagerProvider,
      Provider<IcdRepository> icdRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SyncFavoritesUseCase get() {
    // Every call asks each provider again and builds a new SyncFavoritesUseCase, so nothing is
    // cached here. Whether the dependencies are shared between use cases is left to how the
    // providers themselves are set up.
    return newInstance(preferencesProvider.get(), drugRepositoryProvider.get(), favoriteRepositoryProvider.get(), favoriteToolsMangerProvider.get(), favoriteDrugsManagerProvider.get(), favoriteIcdManagerProvider.get(), icdRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them, so building the factory never resolves a
   * dependency.
   */
  public static SyncFavoritesUseCase_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<FavoritesSyncer> favoriteRepositoryProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<IcdFavoriteManager> favoriteIcdManagerProvider,
      Provider<IcdRepository> icdRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncFavoritesUseCase_Factory(preferencesProvider, drugRepositoryProvider, favoriteRepositoryProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the use case without
   * providers. The argument order must match the SyncFavoritesUseCase constructor.
   */
  public static SyncFavoritesUseCase newInstance(SharedPreferences preferences,
      DrugRepository drugRepository, FavoritesSyncer favoriteRepository,
      FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager,
      IcdFavoriteManager favoriteIcdManager, IcdRepository icdRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SyncFavoritesUseCase(preferences, drugRepository, favoriteRepository, favoriteToolsManger, favoriteDrugsManager, favoriteIcdManager, icdRepository, ioDispatcher);
  }
}
