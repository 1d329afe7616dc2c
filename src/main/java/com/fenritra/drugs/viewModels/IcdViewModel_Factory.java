/*
 * Creates IcdViewModel instances for Dagger from providers for shared preferences, the ICD-9 and
 * ICD-10 repositories and the ICD favorites manager; no Application is involved. create() stores
 * the four providers, and each get() fetches every one, casts the results and passes them to
 * newInstance, so each call gives a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class IcdViewModel_Factory implements Factory<IcdViewModel> {
  private final Provider sharedPreferencesProvider;

  private final Provider icd9RepositoryProvider;

  private final Provider icd10RepositoryProvider;

  private final Provider icdFavoriteManagerProvider;

  private IcdViewModel_Factory(Provider sharedPreferencesProvider,
      Provider icd9RepositoryProvider,
      Provider icd10RepositoryProvider,
      Provider icdFavoriteManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.icd9RepositoryProvider = icd9RepositoryProvider;
    this.icd10RepositoryProvider = icd10RepositoryProvider;
    this.icdFavoriteManagerProvider = icdFavoriteManagerProvider;
  }

  @Override
  public IcdViewModel get() {
    // The two repository providers must not be swapped: each result is cast to its own type, so a
    // mix-up throws ClassCastException.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(), (Icd9Repository) icd9RepositoryProvider.get(), (Icd10Repository) icd10RepositoryProvider.get(), (IcdFavoriteManager) icdFavoriteManagerProvider.get());
  }

  /**
   * Only factory entry point, since the constructor is private.
   */
  public static IcdViewModel_Factory create(
      Provider sharedPreferencesProvider,
      Provider icd9RepositoryProvider,
      Provider icd10RepositoryProvider,
      Provider icdFavoriteManagerProvider) {
    return new IcdViewModel_Factory(sharedPreferencesProvider, icd9RepositoryProvider, icd10RepositoryProvider, icdFavoriteManagerProvider);
  }

  /**
   * Direct constructor path for callers holding all four dependencies.
   */
  public static IcdViewModel newInstance(SharedPreferences sharedPreferences,
      Icd9Repository icd9Repository, Icd10Repository icd10Repository,
      IcdFavoriteManager icdFavoriteManager) {
    return new IcdViewModel(sharedPreferences, icd9Repository, icd10Repository, icdFavoriteManager);
  }
}
