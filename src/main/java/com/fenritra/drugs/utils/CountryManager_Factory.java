package com.fenritra.drugs.utils;

import android.content.Context;

import ma.c_2;

/**
 * Each get() call builds a new CountryManager from whatever contextProvider.get() returns, cast to
 * Context. No instance is cached.
 */
public final class CountryManager_Factory implements c_2 {
  private final c_2 contextProvider;

  @Override
  public CountryManager get() {
    return newInstance((Context) contextProvider.get());
  }

  private  CountryManager_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CountryManager_Factory create(c_2 contextProvider) {
    return new CountryManager_Factory(contextProvider);
  }

  public static CountryManager newInstance(Context context) {
    return new CountryManager(context);
  }
}
