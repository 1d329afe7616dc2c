/*
 * Builds the IcdFavoriteRepository from a FavoriteIcdDao. This gives the chain from DAO to
 * repository to the IcdFavoriteManager built by the manager factory. create() stores one raw DAO
 * provider. get() resolves and casts it on each call and forwards it to the static
 * providesIcdFavoriteRepository, which calls IcdFavoriteRepositoryModule and rejects a null
 * result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;

public final class IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory implements Factory {
  private final Provider icdFavoritesDaoProvider;

  @Override
  public IcdFavoriteRepository get() {
    // The DAO provider is asked on every call, and nothing is cached in this factory.
    return providesIcdFavoriteRepository((FavoriteIcdDao) icdFavoritesDaoProvider.get());
  }

  private IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory(
      Provider icdFavoritesDaoProvider) {
    this.icdFavoritesDaoProvider = icdFavoritesDaoProvider;
  }

  public static IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory create(
      Provider icdFavoritesDaoProvider) {
    return new IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory(icdFavoritesDaoProvider);
  }

  public static IcdFavoriteRepository providesIcdFavoriteRepository(FavoriteIcdDao icdFavoritesDao) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never get a null repository from here.
    IcdFavoriteRepository repository = IcdFavoriteRepositoryModule.INSTANCE.providesIcdFavoriteRepository(icdFavoritesDao);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
