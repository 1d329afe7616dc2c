/*
 * Builds FavoriteSyncerImpl objects for Dagger over a FavoritesSyncerApiDataSource provider. Each
 * get() asks that provider for a data source, casts it, and passes it to newInstance(), which
 * calls the FavoriteSyncerImpl constructor.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This wraps a FavoritesSyncerApiDataSource provider rather than a FenritraApi one, so every
 * FavoriteSyncerImpl built also calls that provider's get().
 */
public final class FavoriteSyncerImpl_Factory implements Factory<FavoriteSyncerImpl> {
  private final Provider favoritesSyncerApiDataSourceProvider;

  private FavoriteSyncerImpl_Factory(
      Provider favoritesSyncerApiDataSourceProvider) {
    this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
  }

  @Override
  public FavoriteSyncerImpl get() {
    // The raw provider yields an Object; anything other than a FavoritesSyncerApiDataSource fails
    // the cast with ClassCastException.
    return newInstance((FavoritesSyncerApiDataSource) favoritesSyncerApiDataSourceProvider.get());
  }

  public static FavoriteSyncerImpl_Factory create(
      Provider favoritesSyncerApiDataSourceProvider) {
    return new FavoriteSyncerImpl_Factory(favoritesSyncerApiDataSourceProvider);
  }

  public static FavoriteSyncerImpl newInstance(
      FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
    return new FavoriteSyncerImpl(favoritesSyncerApiDataSource);
  }
}
