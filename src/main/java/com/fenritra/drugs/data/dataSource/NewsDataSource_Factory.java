/*
 * Plugs NewsDataSource into Dagger's graph through a FenritraApi provider captured by create().
 * get() delegates to newInstance(), which callers may also use directly with a FenritraApi they
 * already hold.
 */
package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() constructs a new NewsDataSource from the provider's current FenritraApi.
 */
public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  private final Provider fenritraApiProvider;

  private NewsDataSource_Factory(Provider fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public NewsDataSource get() {
    // A provider value that is not a FenritraApi throws ClassCastException at this cast.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static NewsDataSource_Factory create(Provider fenritraApiProvider) {
    return new NewsDataSource_Factory(fenritraApiProvider);
  }

  public static NewsDataSource newInstance(FenritraApi fenritraApi) {
    return new NewsDataSource(fenritraApi);
  }
}
