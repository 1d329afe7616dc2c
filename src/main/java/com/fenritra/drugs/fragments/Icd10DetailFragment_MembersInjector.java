/*
 * Sets Icd10DetailFragment's four injected fields: analytics, database wrapper, ICD favourites
 * manager and the add/remove-favourites use case. create() holds one Provider per field, and
 * injectMembers() calls get() on each provider every time it runs, then passes the value to a
 * static setter. The setters write the fields directly, so those fields must be visible from this
 * package. They are also public and static, so other code can set a single field without building
 * an injector.
 */
package com.fenritra.drugs.fragments;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Icd10DetailFragment_MembersInjector implements MembersInjector<Icd10DetailFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<IcdFavoriteManager> icdFavoriteManagerProvider;

  private final Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private Icd10DetailFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<IcdFavoriteManager> icdFavoriteManagerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.icdFavoriteManagerProvider = icdFavoriteManagerProvider;
    this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
  }

  /**
   * The arguments are stored in the same order they are declared. Because the four types differ, a
   * mix-up in argument order fails to compile.
   */
  public static MembersInjector<Icd10DetailFragment> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<IcdFavoriteManager> icdFavoriteManagerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider) {
    return new Icd10DetailFragment_MembersInjector(analyticsUtilProvider, databaseHelperWrapperProvider, icdFavoriteManagerProvider, addRemoveFavoritesUseCaseProvider);
  }

  @Override
  public void injectMembers(Icd10DetailFragment instance) {
    // Fields are set in a fixed order: analytics, database wrapper, favourites manager, use case.
    // Whether each get() returns a new or a shared object depends on how that type is bound, not
    // on this class.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    injectIcdFavoriteManager(instance, icdFavoriteManagerProvider.get());
    injectAddRemoveFavoritesUseCase(instance, addRemoveFavoritesUseCaseProvider.get());
  }

  /**
   * Each setter only assigns a field; it does no null check, so a null argument is stored as is.
   */
  public static void injectAnalyticsUtil(Icd10DetailFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectDatabaseHelperWrapper(Icd10DetailFragment instance,
      DatabaseHelperWrapper databaseHelperWrapper) {
    instance.databaseHelperWrapper = databaseHelperWrapper;
  }

  public static void injectIcdFavoriteManager(Icd10DetailFragment instance,
      IcdFavoriteManager icdFavoriteManager) {
    instance.icdFavoriteManager = icdFavoriteManager;
  }

  public static void injectAddRemoveFavoritesUseCase(Icd10DetailFragment instance,
      AddRemoveFavoritesUseCase addRemoveFavoritesUseCase) {
    instance.addRemoveFavoritesUseCase = addRemoveFavoritesUseCase;
  }
}
