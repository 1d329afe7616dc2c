/*
 * Supplies FavoriteDrugsDao by asking a FavoriteDrugsDatabase for it. create() stores the database
 * provider. get() resolves the database and calls provideFavoriteDrugsDao, which goes through the
 * module's static INSTANCE and throws on null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;

public final class DatabaseModule_ProvideFavoriteDrugsDaoFactory implements Factory<FavoriteDrugsDao> {
  private final Provider<FavoriteDrugsDatabase> databaseProvider;

  private DatabaseModule_ProvideFavoriteDrugsDaoFactory(
      Provider<FavoriteDrugsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteDrugsDao get() {
    return provideFavoriteDrugsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDrugsDaoFactory create(
      Provider<FavoriteDrugsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteDrugsDaoFactory(databaseProvider);
  }

  /**
   * The DAO depends only on the database passed in, so it comes from whatever database the
   * FavoriteDrugsDatabase provider returns on that call.
   */
  public static FavoriteDrugsDao provideFavoriteDrugsDao(FavoriteDrugsDatabase database) {
    FavoriteDrugsDao dao = DatabaseModule.INSTANCE.provideFavoriteDrugsDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
