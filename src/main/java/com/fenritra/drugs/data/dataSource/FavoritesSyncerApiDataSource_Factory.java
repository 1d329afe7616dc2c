package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * Each get() creates a new FavoritesSyncerApiDataSource over the FenritraApi the provider returns
 * at that call.
 */
public final class FavoritesSyncerApiDataSource_Factory implements c_2 {
  private final c_2 fenritraProvider;

  private FavoritesSyncerApiDataSource_Factory(c_2 fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public FavoritesSyncerApiDataSource get() {
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static FavoritesSyncerApiDataSource_Factory create(
      c_2 fenritraProvider) {
    return new FavoritesSyncerApiDataSource_Factory(fenritraProvider);
  }

  /**
   * This bypasses the provider and can be called directly with an existing FenritraApi.
   */
  public static FavoritesSyncerApiDataSource newInstance(FenritraApi fenritra) {
    return new FavoritesSyncerApiDataSource(fenritra);
  }
}
