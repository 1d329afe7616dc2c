package com.fenritra.drugs.data.dataSource;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

import ma.c_2;

/**
 * Both providers are read on every get() call, so each call yields a new AtcLocalDataSource built
 * from what they return at that moment.
 */
public final class AtcLocalDataSource_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 databaseHelperWrapperProvider;

  private AtcLocalDataSource_Factory(c_2 contextProvider,
      c_2 databaseHelperWrapperProvider) {
    this.contextProvider = contextProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  @Override
  public AtcLocalDataSource get() {
    // Context is fetched before DatabaseHelperWrapper. A wrong type from either provider throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
  }

  public static AtcLocalDataSource_Factory create(c_2 contextProvider,
      c_2 databaseHelperWrapperProvider) {
    return new AtcLocalDataSource_Factory(contextProvider, databaseHelperWrapperProvider);
  }

  public static AtcLocalDataSource newInstance(Context context,
      DatabaseHelperWrapper databaseHelperWrapper) {
    return new AtcLocalDataSource(context, databaseHelperWrapper);
  }
}
