package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * Each get() call builds a new AtcApiDataSource. The provider is read at that moment, not when the
 * factory is created.
 */
public final class AtcApiDataSource_Factory implements c_2 {
  private final c_2 fenritraApiProvider;

  private AtcApiDataSource_Factory(c_2 fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public AtcApiDataSource get() {
    // If the provider returns anything other than a FenritraApi, this cast throws
    // ClassCastException.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static AtcApiDataSource_Factory create(c_2 fenritraApiProvider) {
    return new AtcApiDataSource_Factory(fenritraApiProvider);
  }

  public static AtcApiDataSource newInstance(FenritraApi fenritraApi) {
    return new AtcApiDataSource(fenritraApi);
  }
}
