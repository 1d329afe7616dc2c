package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * Every get() returns a new CmeDataSource, since nothing is cached here.
 */
public final class CmeDataSource_Factory implements c_2 {
  private final c_2 fenritraProvider;

  private CmeDataSource_Factory(c_2 fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public CmeDataSource get() {
    // A provider returning a non-FenritraApi object fails here with ClassCastException.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static CmeDataSource_Factory create(c_2 fenritraProvider) {
    return new CmeDataSource_Factory(fenritraProvider);
  }

  public static CmeDataSource newInstance(FenritraApi fenritra) {
    return new CmeDataSource(fenritra);
  }
}
