/*
 * Supplies CmeRepository from three inputs: SharedPreferences, a CmeDao and a CmeDataSource.
 * create() stores one provider for each. get() resolves them and passes them to
 * providesCmeRepository, which calls the module's static INSTANCE and fails with
 * NullPointerException on a null result. The DAO type here is the one the CmeDao factory builds
 * from a CmeDatabase.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.dataSource.CmeDataSource;
import com.fenritra.drugs.data.repository.CmeRepository;

public final class CmeRepositoryModule_ProvidesCmeRepositoryFactory implements Factory<CmeRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CmeDao> cmeDaoProvider;

  private final Provider<CmeDataSource> cmeDataSourceProvider;

  private CmeRepositoryModule_ProvidesCmeRepositoryFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<CmeDao> cmeDaoProvider,
      Provider<CmeDataSource> cmeDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.cmeDaoProvider = cmeDaoProvider;
    this.cmeDataSourceProvider = cmeDataSourceProvider;
  }

  @Override
  public CmeRepository get() {
    // The providers are read left to right: preferences, then DAO, then data source. If one
    // throws, the rest are never requested.
    return providesCmeRepository(preferencesProvider.get(), cmeDaoProvider.get(), cmeDataSourceProvider.get());
  }

  public static CmeRepositoryModule_ProvidesCmeRepositoryFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<CmeDao> cmeDaoProvider,
      Provider<CmeDataSource> cmeDataSourceProvider) {
    return new CmeRepositoryModule_ProvidesCmeRepositoryFactory(preferencesProvider, cmeDaoProvider, cmeDataSourceProvider);
  }

  public static CmeRepository providesCmeRepository(SharedPreferences preferences, CmeDao cmeDao,
      CmeDataSource cmeDataSource) {
    CmeRepository repository = CmeRepositoryModule.INSTANCE.providesCmeRepository(preferences, cmeDao, cmeDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
