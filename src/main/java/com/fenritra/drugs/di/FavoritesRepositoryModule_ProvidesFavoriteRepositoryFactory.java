package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource;

import checks.ProvisionChecks;

import inject.DependencyProvider;

/**
 * Turns a FavoritesSyncerApiDataSource into a FavoritesSyncer. The module method is named
 * providesFavoriteRepository, but the type it returns is the syncer.
 */
public final class FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory implements DependencyProvider {
  private final DependencyProvider favoritesSyncerApiDataSourceProvider;

  @Override
  public FavoritesSyncer get() {
    // The data source is fetched again on every get(), so it is only shared if its provider shares
    // it.
    return providesFavoriteRepository((FavoritesSyncerApiDataSource) favoritesSyncerApiDataSourceProvider.get());
  }

  private FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(
      DependencyProvider favoritesSyncerApiDataSourceProvider) {
    this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
  }

  public static FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory create(
      DependencyProvider favoritesSyncerApiDataSourceProvider) {
    return new FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(favoritesSyncerApiDataSourceProvider);
  }

  public static FavoritesSyncer providesFavoriteRepository(
      FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
    FavoritesSyncer syncer = FavoritesRepositoryModule.INSTANCE.providesFavoriteRepository(favoritesSyncerApiDataSource);
    ProvisionChecks.checkProvided(syncer);
    return syncer;
  }
}
