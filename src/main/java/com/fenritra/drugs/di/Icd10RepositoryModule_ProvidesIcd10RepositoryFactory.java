/*
 * Provides the Icd10Repository by passing an Android Context to Icd10RepositoryModule. create()
 * keeps a single raw Context provider. Each get() resolves and casts it, then calls the static
 * providesIcd10Repository, which rejects a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;

public final class Icd10RepositoryModule_ProvidesIcd10RepositoryFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public Icd10Repository get() {
    return providesIcd10Repository((Context) contextProvider.get());
  }

  private Icd10RepositoryModule_ProvidesIcd10RepositoryFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Icd10RepositoryModule_ProvidesIcd10RepositoryFactory create(
      Provider contextProvider) {
    return new Icd10RepositoryModule_ProvidesIcd10RepositoryFactory(contextProvider);
  }

  public static Icd10Repository providesIcd10Repository(Context context) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides, never a
    // null return.
    Icd10Repository repository = Icd10RepositoryModule.INSTANCE.providesIcd10Repository(context);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
