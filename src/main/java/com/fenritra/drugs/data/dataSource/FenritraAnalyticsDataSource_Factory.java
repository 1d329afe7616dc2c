package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * No instance is kept between calls, so get() returns a different FenritraAnalyticsDataSource
 * each time.
 */
public final class FenritraAnalyticsDataSource_Factory implements Factory<FenritraAnalyticsDataSource> {
  private final Provider fenritraApiProvider;

  private FenritraAnalyticsDataSource_Factory(Provider fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public FenritraAnalyticsDataSource get() {
    // The provider's result must be a FenritraApi, or this throws ClassCastException.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static FenritraAnalyticsDataSource_Factory create(
      Provider fenritraApiProvider) {
    return new FenritraAnalyticsDataSource_Factory(fenritraApiProvider);
  }

  public static FenritraAnalyticsDataSource newInstance(FenritraApi fenritraApi) {
    return new FenritraAnalyticsDataSource(fenritraApi);
  }
}
