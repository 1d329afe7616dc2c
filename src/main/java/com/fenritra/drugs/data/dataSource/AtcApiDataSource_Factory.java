/*
 * Builds AtcApiDataSource instances for Dagger. create() stores a FenritraApi provider, and each
 * get() reads one value from it and passes it to newInstance(), so every call yields a new data
 * source and nothing is cached.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtcApiDataSource_Factory implements Factory<AtcApiDataSource> {
  private final Provider fenritraApiProvider;

  private AtcApiDataSource_Factory(Provider fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public AtcApiDataSource get() {
    // If the provider returns anything other than a FenritraApi, this cast throws
    // ClassCastException.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static AtcApiDataSource_Factory create(Provider fenritraApiProvider) {
    return new AtcApiDataSource_Factory(fenritraApiProvider);
  }

  /**
   * Builds the data source straight from a FenritraApi the caller already holds, without going
   * through the provider.
   */
  public static AtcApiDataSource newInstance(FenritraApi fenritraApi) {
    return new AtcApiDataSource(fenritraApi);
  }
}
