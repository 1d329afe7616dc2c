/*
 * Supplies CmeDao by asking a CmeDatabase for it. create() keeps the database provider. get()
 * resolves the database and passes it to provideCmeDao, which calls the module's static INSTANCE
 * and rejects null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.database.CmeDatabase;

public final class DatabaseModule_ProvideCmeDaoFactory implements Factory<CmeDao> {
  private final Provider<CmeDatabase> databaseProvider;

  private DatabaseModule_ProvideCmeDaoFactory(Provider<CmeDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CmeDao get() {
    // The database is requested on every call, and the DAO comes from whichever database instance
    // that provider returns.
    return provideCmeDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCmeDaoFactory create(
      Provider<CmeDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCmeDaoFactory(databaseProvider);
  }

  public static CmeDao provideCmeDao(CmeDatabase database) {
    CmeDao dao = DatabaseModule.INSTANCE.provideCmeDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
