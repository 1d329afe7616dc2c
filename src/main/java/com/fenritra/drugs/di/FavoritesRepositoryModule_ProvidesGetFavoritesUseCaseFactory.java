package com.fenritra.drugs.di;

import coroutines.Dispatcher;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import checks.ProvisionChecks;

import inject.DependencyProvider;

/**
 * Supplies GetFavoritesUseCase. It needs the same dependencies as the sync use case except
 * SharedPreferences.
 */
public final class FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory implements DependencyProvider {
  private final DependencyProvider drugRepositoryProvider;

  private final DependencyProvider favoritesSyncerProvider;

  private final DependencyProvider favoriteToolsMangerProvider;

  private final DependencyProvider favoriteDrugsManagerProvider;

  private final DependencyProvider favoriteIcdManagerProvider;

  private final DependencyProvider icdRepositoryProvider;

  private final DependencyProvider ioDispatcherProvider;

  @Override
  public GetFavoritesUseCase get() {
    // Each get() asks every provider again and calls the module again, so this factory keeps
    // nothing between calls. The ICD provider must yield Icd10RepositoryImpl, not just any
    // Icd10Repository.
    return providesGetFavoritesUseCase((DrugRepository) drugRepositoryProvider.get(), (FavoritesSyncer) favoritesSyncerProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (Dispatcher) ioDispatcherProvider.get());
  }

  private FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(
      DependencyProvider drugRepositoryProvider,
      DependencyProvider favoritesSyncerProvider,
      DependencyProvider favoriteToolsMangerProvider,
      DependencyProvider favoriteDrugsManagerProvider,
      DependencyProvider favoriteIcdManagerProvider,
      DependencyProvider icdRepositoryProvider,
      DependencyProvider ioDispatcherProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.favoritesSyncerProvider = favoritesSyncerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * All seven parameters are DependencyProvider, so the compiler cannot catch a swapped pair. A
   * mismatch shows up as ClassCastException on the first get().
   */
  public static FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory create(
      DependencyProvider drugRepositoryProvider,
      DependencyProvider favoritesSyncerProvider,
      DependencyProvider favoriteToolsMangerProvider,
      DependencyProvider favoriteDrugsManagerProvider,
      DependencyProvider favoriteIcdManagerProvider,
      DependencyProvider icdRepositoryProvider,
      DependencyProvider ioDispatcherProvider) {
    return new FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory(drugRepositoryProvider, favoritesSyncerProvider, favoriteToolsMangerProvider, favoriteDrugsManagerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers. ProvisionChecks sees the module's result before it is handed back.
   */
  public static GetFavoritesUseCase providesGetFavoritesUseCase(DrugRepository drugRepository,
      FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger,
      FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, Dispatcher ioDispatcher) {
    GetFavoritesUseCase useCase = FavoritesRepositoryModule.INSTANCE.providesGetFavoritesUseCase(drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    ProvisionChecks.checkProvided(useCase);
    return useCase;
  }
}
