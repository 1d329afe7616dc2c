package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * get() builds a new ToolApiDataSource on every call. ToolRepositoryImpl_Factory consumes this
 * type.
 */
public final class ToolApiDataSource_Factory implements c_2 {
  private final c_2 fenritraProvider;

  private ToolApiDataSource_Factory(c_2 fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public ToolApiDataSource get() {
    // The provider must return a FenritraApi, or the cast throws.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static ToolApiDataSource_Factory create(c_2 fenritraProvider) {
    return new ToolApiDataSource_Factory(fenritraProvider);
  }

  public static ToolApiDataSource newInstance(FenritraApi fenritra) {
    return new ToolApiDataSource(fenritra);
  }
}
