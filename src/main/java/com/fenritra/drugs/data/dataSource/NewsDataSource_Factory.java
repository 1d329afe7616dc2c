package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * Each get() constructs a new NewsDataSource from the provider's current FenritraApi.
 */
public final class NewsDataSource_Factory implements c_2 {
  private final c_2 fenritraApiProvider;

  private NewsDataSource_Factory(c_2 fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public NewsDataSource get() {
    // A provider result of any other type throws ClassCastException here.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static NewsDataSource_Factory create(c_2 fenritraApiProvider) {
    return new NewsDataSource_Factory(fenritraApiProvider);
  }

  public static NewsDataSource newInstance(FenritraApi fenritraApi) {
    return new NewsDataSource(fenritraApi);
  }
}
