/*
 * Produces the GetFavoritesUseCase from seven dependencies: the drug and ICD-10 repositories, the
 * favorites syncer, three favorite managers and an IO coroutine dispatcher. These are the same
 * inputs as the favorites-sync factory without SharedPreferences. The raw providers stored by
 * create() are resolved and cast on each get(). They are then passed to the static
 * providesGetFavoritesUseCase, which calls FavoritesRepositoryModule and refuses a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory implements Factory {
  /**
   * Each provider is held raw and resolved only in get(), so a wrong element type shows up as
   * ClassCastException at the first get() rather than at construction.
   */
  private final Provider drugRepositoryProvider;

  private final Provider favoritesSyncerProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider icdRepositoryProvider;

  private final Provider ioDispatcherProvider;

  @Override
  public GetFavoritesUseCase get() {
    // Nothing is cached: two get() calls resolve the seven providers twice and call the module
    // twice. Whether both calls return the same use case depends on the providers and the module.
    return providesGetFavoritesUseCase((DrugRepository) drugRepositoryProvider.get(), (FavoritesSyncer) favoritesSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  private FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(
      Provider drugRepositoryProvider,
      Provider favoritesSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    // The field order matches the parameter order of create() and of the static provides method,
    // and that match is what keeps the positional casts in get() aligned.
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.favoritesSyncerProvider = favoritesSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * All seven parameters are Provider, so the compiler cannot catch a swapped pair. A
   * mismatch shows up as ClassCastException on the first get().
   */
  public static FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory create(
      Provider drugRepositoryProvider,
      Provider favoritesSyncerProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(drugRepositoryProvider, favoritesSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers. Preconditions.checkNotNullFromProvides sees the module's result before it is handed back.
   */
  public static GetFavoritesUseCase providesGetFavoritesUseCase(DrugRepository drugRepository,
      FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, CoroutineDispatcher ioDispatcher) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so this
    // method either returns a use case or throws.
    GetFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesGetFavoritesUseCase(drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
