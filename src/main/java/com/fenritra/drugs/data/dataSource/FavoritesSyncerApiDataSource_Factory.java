package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() creates a new FavoritesSyncerApiDataSource over the FenritraApi the provider returns
 * at that call.
 */
public final class FavoritesSyncerApiDataSource_Factory implements Factory<FavoritesSyncerApiDataSource> {
  private final Provider fenritraProvider;

  private FavoritesSyncerApiDataSource_Factory(Provider fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public FavoritesSyncerApiDataSource get() {
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static FavoritesSyncerApiDataSource_Factory create(
      Provider fenritraProvider) {
    return new FavoritesSyncerApiDataSource_Factory(fenritraProvider);
  }

  /**
   * This bypasses the provider and can be called directly with an existing FenritraApi.
   */
  public static FavoritesSyncerApiDataSource newInstance(FenritraApi fenritra) {
    return new FavoritesSyncerApiDataSource(fenritra);
  }
}
