/*
 * Supplies FavoriteDrugsDatabase from a Context. create() keeps the Context provider. get()
 * resolves a Context and passes it to provideFavoriteDrugsDatabase, which calls the module's
 * static INSTANCE and throws NullPointerException when it gets null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;

public final class DatabaseModule_ProvideFavoriteDrugsDatabaseFactory implements Factory<FavoriteDrugsDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideFavoriteDrugsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDrugsDatabase get() {
    return provideFavoriteDrugsDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDrugsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoriteDrugsDatabaseFactory(contextProvider);
  }

  /**
   * The FavoriteDrugsDao factory takes this database type as its only input.
   */
  public static FavoriteDrugsDatabase provideFavoriteDrugsDatabase(Context context) {
    FavoriteDrugsDatabase database = DatabaseModule.INSTANCE.provideFavoriteDrugsDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
