package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * The constructor is private, so create() is the only way to build this factory. get() makes a new
 * DrugsApiDataSource each time.
 */
public final class DrugsApiDataSource_Factory implements c_2 {
  private final c_2 fenritraApiProvider;

  private DrugsApiDataSource_Factory(c_2 fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public DrugsApiDataSource get() {
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static DrugsApiDataSource_Factory create(c_2 fenritraApiProvider) {
    return new DrugsApiDataSource_Factory(fenritraApiProvider);
  }

  public static DrugsApiDataSource newInstance(FenritraApi fenritraApi) {
    return new DrugsApiDataSource(fenritraApi);
  }
}
