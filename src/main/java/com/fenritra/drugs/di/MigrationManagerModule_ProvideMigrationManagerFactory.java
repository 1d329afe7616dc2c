package com.fenritra.drugs.di;

import Ob.y_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.MigrationManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ma.c_2;

/**
 * Builds a MigrationManager from nine stored c_2 values. It holds no MigrationManager itself, so
 * every get() resolves all nine again and calls the module method again.
 */
public final class MigrationManagerModule_ProvideMigrationManagerFactory implements c_2 {
  private final c_2 appContextProvider;

  private final c_2 preferencesProvider;

  private final c_2 databaseHelperWrapperProvider;

  private final c_2 drugRepositoryProvider;

  private final c_2 toolRepositoryProvider;

  private final c_2 favoriteToolsMangerProvider;

  private final c_2 favoriteIcdManagerProvider;

  private final c_2 icdRepositoryProvider;

  private final c_2 ioDispatcherProvider;

  /**
   * Private, so instances come only through create, which passes its arguments on in the same
   * order.
   */
  private MigrationManagerModule_ProvideMigrationManagerFactory(c_2 appContextProvider,
      c_2 preferencesProvider,
      c_2 databaseHelperWrapperProvider,
      c_2 drugRepositoryProvider,
      c_2 toolRepositoryProvider,
      c_2 favoriteToolsMangerProvider,
      c_2 favoriteIcdManagerProvider,
      c_2 icdRepositoryProvider,
      c_2 ioDispatcherProvider) {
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
   * Each cast assumes the c_2 in that slot yields exactly that type. A provider wired into the
   * wrong slot still compiles and only shows up here, on the first get(), when its value is not of
   * the cast type.
   */
  @Override
  public MigrationManager get() {
    return provideMigrationManager((Context) appContextProvider.get(), (SharedPreferences) preferencesProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (ToolRepository) toolRepositoryProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (y_2) ioDispatcherProvider.get());
  }

  /**
   * All nine parameters share the type c_2, so swapping two arguments is not caught when
   * compiling.
   */
  public static MigrationManagerModule_ProvideMigrationManagerFactory create(
      c_2 appContextProvider, c_2 preferencesProvider,
      c_2 databaseHelperWrapperProvider,
      c_2 drugRepositoryProvider,
      c_2 toolRepositoryProvider,
      c_2 favoriteToolsMangerProvider,
      c_2 favoriteIcdManagerProvider,
      c_2 icdRepositoryProvider,
      c_2 ioDispatcherProvider) {
    return new MigrationManagerModule_ProvideMigrationManagerFactory(appContextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies. The module's result goes
   * through h6.c_2.c before it is returned.
   */
  public static MigrationManager provideMigrationManager(Context appContext,
      SharedPreferences preferences, DatabaseHelperWrapper databaseHelperWrapper,
      DrugRepository drugRepository, ToolRepository toolRepository,
      FavoriteToolsManger favoriteToolsManger, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, y_2 ioDispatcher) {
    MigrationManager migrationManager = MigrationManagerModule.INSTANCE.provideMigrationManager(appContext, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManger, favoriteIcdManager, icdRepository, ioDispatcher);
    h6.c_2.c(migrationManager);
    return migrationManager;
  }
}
