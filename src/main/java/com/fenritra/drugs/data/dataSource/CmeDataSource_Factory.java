/*
 * Produces CmeDataSource objects for Dagger. create() captures a FenritraApi provider, and every
 * get() reads it once and passes the result through newInstance() into a new CmeDataSource, with
 * nothing cached between calls.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmeDataSource_Factory implements Factory<CmeDataSource> {
  private final Provider fenritraProvider;

  private CmeDataSource_Factory(Provider fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public CmeDataSource get() {
    // A provider returning a non-FenritraApi object fails here with ClassCastException.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static CmeDataSource_Factory create(Provider fenritraProvider) {
    return new CmeDataSource_Factory(fenritraProvider);
  }

  public static CmeDataSource newInstance(FenritraApi fenritra) {
    return new CmeDataSource(fenritra);
  }
}
