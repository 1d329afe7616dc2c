package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.MigrationManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.utils.IcdFavoriteManager;

/**
 * Builds a MigrationManager from nine stored Provider values. It holds no MigrationManager itself, so
 * every get() resolves all nine again and calls the module method again.
 */
public final class MigrationManagerModule_ProvideMigrationManagerFactory implements Factory {
  private final Provider appContextProvider;

  private final Provider preferencesProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider drugRepositoryProvider;

  private final Provider toolRepositoryProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider icdRepositoryProvider;

  private final Provider ioDispatcherProvider;

  /**
   * Private, so instances come only through create, which passes its arguments on in the same
   * order.
   */
  private MigrationManagerModule_ProvideMigrationManagerFactory(Provider appContextProvider,
      Provider preferencesProvider,
      Provider databaseHelperWrapperProvider,
      Provider drugRepositoryProvider,
      Provider toolRepositoryProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.toolRepositoryProvider = toolRepositoryProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each cast assumes the Provider in that slot yields exactly that type. A provider wired into the
   * wrong slot still compiles and only shows up here, on the first get(), when its value is not of
   * the cast type.
   */
  @Override
  public MigrationManager get() {
    return provideMigrationManager((Context) appContextProvider.get(), (SharedPreferences) preferencesProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (ToolRepository) toolRepositoryProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * All nine parameters share the type Provider, so swapping two arguments is not caught when
   * compiling.
   */
  public static MigrationManagerModule_ProvideMigrationManagerFactory create(
      Provider appContextProvider, Provider preferencesProvider,
      Provider databaseHelperWrapperProvider,
      Provider drugRepositoryProvider,
      Provider toolRepositoryProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new MigrationManagerModule_ProvideMigrationManagerFactory(appContextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies. The module's result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MigrationManager provideMigrationManager(Context appContext,
      SharedPreferences preferences, DatabaseHelperWrapper databaseHelperWrapper,
      DrugRepository drugRepository, ToolRepository toolRepository,
      FavoriteToolsManger favoriteToolsManger, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, CoroutineDispatcher ioDispatcher) {
    MigrationManager migrationManager = MigrationManagerModule.INSTANCE.provideMigrationManager(appContext, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManger, favoriteIcdManager, icdRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(migrationManager);
    return migrationManager;
  }
}
