package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * This wraps a FavoritesSyncerApiDataSource provider rather than a FenritraApi one, so every
 * FavoriteSyncerImpl built also calls that provider's get().
 */
public final class FavoriteSyncerImpl_Factory implements c_2 {
  private final c_2 favoritesSyncerApiDataSourceProvider;

  private FavoriteSyncerImpl_Factory(
      c_2 favoritesSyncerApiDataSourceProvider) {
    this.favoritesSyncerApiDataSourceProvider = favoritesSyncerApiDataSourceProvider;
  }

  @Override
  public FavoriteSyncerImpl get() {
    // The cast fails with ClassCastException if the provider yields any other type.
    return newInstance((FavoritesSyncerApiDataSource) favoritesSyncerApiDataSourceProvider.get());
  }

  public static FavoriteSyncerImpl_Factory create(
      c_2 favoritesSyncerApiDataSourceProvider) {
    return new FavoriteSyncerImpl_Factory(favoritesSyncerApiDataSourceProvider);
  }

  public static FavoriteSyncerImpl newInstance(
      FavoritesSyncerApiDataSource favoritesSyncerApiDataSource) {
    return new FavoriteSyncerImpl(favoritesSyncerApiDataSource);
  }
}
