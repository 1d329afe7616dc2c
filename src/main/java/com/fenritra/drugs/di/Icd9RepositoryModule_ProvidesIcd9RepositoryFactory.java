/*
 * Works like the ICD-10 factory, but for ICD-9. An Android Context from a single raw provider goes
 * to Icd9RepositoryModule, and the repository it returns is checked for null before it reaches the
 * caller. get() resolves the provider on every call and keeps no result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;

public final class Icd9RepositoryModule_ProvidesIcd9RepositoryFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public Icd9Repository get() {
    // A provider that yields a non-Context object fails here with ClassCastException, since the
    // raw type leaves this cast as the only check.
    return providesIcd9Repository((Context) contextProvider.get());
  }

  private Icd9RepositoryModule_ProvidesIcd9RepositoryFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Icd9RepositoryModule_ProvidesIcd9RepositoryFactory create(
      Provider contextProvider) {
    return new Icd9RepositoryModule_ProvidesIcd9RepositoryFactory(contextProvider);
  }

  /**
   * Static path that skips the provider. Preconditions.checkNotNullFromProvides sees the module's result before it is
   * returned.
   */
  public static Icd9Repository providesIcd9Repository(Context context) {
    Icd9Repository repository = Icd9RepositoryModule.INSTANCE.providesIcd9Repository(context);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
