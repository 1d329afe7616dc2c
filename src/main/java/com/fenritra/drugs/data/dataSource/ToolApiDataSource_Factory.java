/*
 * Supplies ToolApiDataSource instances for Dagger. create() keeps a FenritraApi provider, and each
 * get() reads it once and passes the value to newInstance(), so every call returns a new data
 * source with nothing cached.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolApiDataSource_Factory implements Factory<ToolApiDataSource> {
  private final Provider fenritraProvider;

  private ToolApiDataSource_Factory(Provider fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public ToolApiDataSource get() {
    // The provider must return a FenritraApi, or the cast throws.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static ToolApiDataSource_Factory create(Provider fenritraProvider) {
    return new ToolApiDataSource_Factory(fenritraProvider);
  }

  public static ToolApiDataSource newInstance(FenritraApi fenritra) {
    return new ToolApiDataSource(fenritra);
  }
}
