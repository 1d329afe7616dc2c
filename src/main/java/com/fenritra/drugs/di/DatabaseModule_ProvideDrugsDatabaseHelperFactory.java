/*
 * Supplies DatabaseHelperWrapper from a Context. create() keeps the Context provider. Each get()
 * resolves a Context and hands it to provideDrugsDatabaseHelper, which calls the module's static
 * INSTANCE and rejects a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

public final class DatabaseModule_ProvideDrugsDatabaseHelperFactory implements Factory<DatabaseHelperWrapper> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideDrugsDatabaseHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelperWrapper get() {
    return provideDrugsDatabaseHelper(contextProvider.get());
  }

  public static DatabaseModule_ProvideDrugsDatabaseHelperFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDrugsDatabaseHelperFactory(contextProvider);
  }

  /**
   * Nothing is cached here, so each call runs the module method again with the given Context.
   */
  public static DatabaseHelperWrapper provideDrugsDatabaseHelper(Context context) {
    DatabaseHelperWrapper wrapper = DatabaseModule.INSTANCE.provideDrugsDatabaseHelper(context);
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
