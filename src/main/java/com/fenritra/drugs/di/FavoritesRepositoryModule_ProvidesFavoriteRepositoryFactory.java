/*
 * Supplies the FavoritesSyncer that the rest of the graph asks for, built from a
 * FavoritesSyncerApiDataSource. get() fetches the data source from its single raw provider, casts
 * it, and hands it to the static method, which calls FavoritesRepositoryModule and rejects a null
 * result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource;

public final class FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory implements Factory {
  private final Provider favoritesSyncerApiDataSourceProvider;

  @Override
  public FavoritesSyncer get() {
    return providesFavoriteRepository((FavoritesSyncerApiDataSource) favoritesSyncerApiDataSourceProvider.get());
  }

  private FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(
      Provider favoritesSyncerApiDataSourceProvider) {
    this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
  }

  public static FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory create(
      Provider favoritesSyncerApiDataSourceProvider) {
    return new FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory(favoritesSyncerApiDataSourceProvider);
  }

  public static FavoritesSyncer providesFavoriteRepository(
      FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
    // Whatever the module returns is passed on unchanged, and a null makes
    // checkNotNullFromProvides throw a NullPointerException instead.
    FavoritesSyncer syncer = FavoritesRepositoryModule.INSTANCE.providesFavoriteRepository(favoritesSyncerApiDataSource);
    Preconditions.checkNotNullFromProvides(syncer);
    return syncer;
  }
}
