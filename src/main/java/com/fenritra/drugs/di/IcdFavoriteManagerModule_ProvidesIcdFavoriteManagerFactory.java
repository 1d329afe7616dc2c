/*
 * Turns an IcdFavoriteRepository into the IcdFavoriteManager that the favorites use-case factories
 * take as an input. create() stores one raw provider, which each get() resolves and casts. The
 * static providesIcdFavoriteManager then asks IcdFavoriteManagerModule for the manager and rejects
 * null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory implements Factory {
  private final Provider repoProvider;

  @Override
  public IcdFavoriteManager get() {
    // The repository provider is resolved on every call, and this factory keeps no instance
    // between calls.
    return providesIcdFavoriteManager((IcdFavoriteRepository) repoProvider.get());
  }

  private IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory create(
      Provider repoProvider) {
    return new IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory(repoProvider);
  }

  public static IcdFavoriteManager providesIcdFavoriteManager(IcdFavoriteRepository repo) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    IcdFavoriteManager manager = IcdFavoriteManagerModule.INSTANCE.providesIcdFavoriteManager(repo);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
