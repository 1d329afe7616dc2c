package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * Each get() returns a new UserDataSource over whatever FenritraApi the provider supplies at that
 * call.
 */
public final class UserDataSource_Factory implements c_2 {
  private final c_2 fenritraProvider;

  private UserDataSource_Factory(c_2 fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public UserDataSource get() {
    // A wrong provider type throws ClassCastException here.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static UserDataSource_Factory create(c_2 fenritraProvider) {
    return new UserDataSource_Factory(fenritraProvider);
  }

  public static UserDataSource newInstance(FenritraApi fenritra) {
    return new UserDataSource(fenritra);
  }
}
