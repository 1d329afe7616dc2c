package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * No instance is kept between calls, so get() returns a different FenritraAnalyticsDataSource
 * each time.
 */
public final class FenritraAnalyticsDataSource_Factory implements c_2 {
  private final c_2 fenritraApiProvider;

  private FenritraAnalyticsDataSource_Factory(c_2 fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public FenritraAnalyticsDataSource get() {
    // The provider's result must be a FenritraApi, or this throws ClassCastException.
    return newInstance((FenritraApi) fenritraApiProvider.get());
  }

  public static FenritraAnalyticsDataSource_Factory create(
      c_2 fenritraApiProvider) {
    return new FenritraAnalyticsDataSource_Factory(fenritraApiProvider);
  }

  public static FenritraAnalyticsDataSource newInstance(FenritraApi fenritraApi) {
    return new FenritraAnalyticsDataSource(fenritraApi);
  }
}
