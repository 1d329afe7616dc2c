package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() returns a new UserDataSource over whatever FenritraApi the provider supplies at that
 * call.
 */
public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider fenritraProvider;

  private UserDataSource_Factory(Provider fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public UserDataSource get() {
    // A wrong provider type throws ClassCastException here.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static UserDataSource_Factory create(Provider fenritraProvider) {
    return new UserDataSource_Factory(fenritraProvider);
  }

  public static UserDataSource newInstance(FenritraApi fenritra) {
    return new UserDataSource(fenritra);
  }
}
