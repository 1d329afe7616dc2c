/*
 * Supplies AtcLocalDataSource objects for Dagger. Each get() reads a Context provider and a
 * DatabaseHelperWrapper provider and passes both to the constructor. No instance is kept, so each
 * call builds a new data source.
 */
package com.fenritra.drugs.data.dataSource;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtcLocalDataSource_Factory implements Factory<AtcLocalDataSource> {
  private final Provider contextProvider;

  private final Provider databaseHelperWrapperProvider;

  private AtcLocalDataSource_Factory(Provider contextProvider,
      Provider databaseHelperWrapperProvider) {
    this.contextProvider = contextProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  @Override
  public AtcLocalDataSource get() {
    // Both providers are read in argument order, Context first. If a provider returns the wrong
    // type, its cast throws ClassCastException before any data source is built.
    return newInstance((Context) contextProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
  }

  public static AtcLocalDataSource_Factory create(Provider contextProvider,
      Provider databaseHelperWrapperProvider) {
    return new AtcLocalDataSource_Factory(contextProvider, databaseHelperWrapperProvider);
  }

  public static AtcLocalDataSource newInstance(Context context,
      DatabaseHelperWrapper databaseHelperWrapper) {
    return new AtcLocalDataSource(context, databaseHelperWrapper);
  }
}
