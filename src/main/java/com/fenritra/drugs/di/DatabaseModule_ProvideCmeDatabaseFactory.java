/*
 * Supplies CmeDatabase from a Context. create() stores the Context provider. get() resolves a
 * Context and passes it to provideCmeDatabase, which calls the module's static INSTANCE and throws
 * NullPointerException on null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.CmeDatabase;

public final class DatabaseModule_ProvideCmeDatabaseFactory implements Factory<CmeDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideCmeDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CmeDatabase get() {
    return provideCmeDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideCmeDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideCmeDatabaseFactory(contextProvider);
  }

  public static CmeDatabase provideCmeDatabase(Context context) {
    // The CmeDao factory takes this database type as its only input.
    CmeDatabase database = DatabaseModule.INSTANCE.provideCmeDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
