/*
 * Builds the SyncFavoritesUseCase from eight dependencies: shared preferences, the drug and ICD-10
 * repositories, the favorites syncer, three favorite managers and an IO coroutine dispatcher.
 * create() captures one raw provider per dependency. get() resolves all eight, casts each to its
 * parameter type and forwards them to the static providesFavoritesSyncUseCase. That method calls
 * FavoritesRepositoryModule and insists on a non-null result. The FavoritesSyncer input is the
 * same type that FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory supplies.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory implements Factory {
  /**
   * The order of these eight fields matches the constructor and create() parameters. The raw
   * Provider type leaves the cast in get() as the only check on what each one yields.
   */
  private final Provider preferencesProvider;

  private final Provider drugRepositoryProvider;

  private final Provider favoritesSyncerProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider icdRepositoryProvider;

  private final Provider ioDispatcherProvider;

  @Override
  public SyncFavoritesUseCase get() {
    // Every call resolves all eight providers in field order before the module runs, so an
    // exception from any single provider stops the use case from being built.
    return providesFavoritesSyncUseCase((SharedPreferences) preferencesProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (FavoritesSyncer) favoritesSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  private FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory(
      Provider preferencesProvider,
      Provider drugRepositoryProvider,
      Provider favoritesSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    // The constructor only assigns fields and calls no provider. Building the factory therefore
    // never triggers construction of its dependencies, which waits until get().
    this.preferencesProvider = preferencesProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.favoritesSyncerProvider = favoritesSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Argument order is positional and must match the constructor. Every parameter is typed
   * Provider, so swapping two still compiles and fails only at get() with
   * ClassCastException.
   */
  public static FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory create(
      Provider preferencesProvider,
      Provider drugRepositoryProvider,
      Provider favoritesSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory(preferencesProvider, drugRepositoryProvider, favoritesSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry for callers that already hold the dependencies. The module's result is checked by
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SyncFavoritesUseCase providesFavoritesSyncUseCase(SharedPreferences preferences,
      DrugRepository drugRepository, FavoritesSyncer favoritesSyncer,
      FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager,
      IcdFavoriteManager favoriteIcdManager, Icd10RepositoryImpl icdRepository,
      CoroutineDispatcher ioDispatcher) {
    // Parameters pass straight through in the same order. checkNotNullFromProvides throws a
    // NullPointerException when the module returns null, so a SyncFavoritesUseCase from here is
    // never null.
    SyncFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesFavoritesSyncUseCase(preferences, drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
