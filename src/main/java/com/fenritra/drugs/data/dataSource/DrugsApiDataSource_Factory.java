/*
 * Creates DrugsApiDataSource objects on demand. get() reads the stored FenritraApi provider and
 * routes the value through newInstance(), so each call returns a separate instance.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugsApiDataSource_Factory implements Factory<DrugsApiDataSource> {
  private final Provider fenritraApiProvider;

  private DrugsApiDataSource_Factory(Provider fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public DrugsApiDataSource get() {
    // The raw Provider returns Object, so the cast is needed; a value that is not a FenritraApi
    // throws ClassCastException here.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static DrugsApiDataSource_Factory create(Provider fenritraApiProvider) {
    return new DrugsApiDataSource_Factory(fenritraApiProvider);
  }

  public static DrugsApiDataSource newInstance(FenritraApi fenritraApi) {
    return new DrugsApiDataSource(fenritraApi);
  }
}
