/*
 * Builds MigrationManager objects for Dagger. One Provider per constructor dependency is stored at
 * creation, and each get() resolves all nine of them and hands the values to the MigrationManager
 * constructor. The factory keeps no built instance, so any sharing of a single MigrationManager
 * has to come from whatever holds the factory.
 */
package com.fenritra.drugs.app;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Fields mirror the constructor parameters of MigrationManager one for one, in the same order as
 * get() passes the resolved values.
 */
public final class MigrationManager_Factory implements Factory<MigrationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<DrugRepository> drugRepositoryProvider;

  private final Provider<ToolRepository> toolRepositoryProvider;

  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<IcdFavoriteManager> favoriteIcdManagerProvider;

  private final Provider<IcdRepository> icdRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create. The providers are stored as given and not
   * resolved here, so nothing is built until get() is called.
   */
  private MigrationManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<ToolRepository> toolRepositoryProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<IcdFavoriteManager> favoriteIcdManagerProvider,
      Provider<IcdRepository> icdRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.toolRepositoryProvider = toolRepositoryProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MigrationManager get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order,
    // from context to ioDispatcher. If one throws, the later providers are skipped and no
    // MigrationManager is created. Each call may yield new dependency objects, depending on the
    // provider's own scoping.
    return newInstance(contextProvider.get(), preferencesProvider.get(), databaseHelperWrapperProvider.get(), drugRepositoryProvider.get(), toolRepositoryProvider.get(), favoriteToolsMangerProvider.get(), favoriteIcdManagerProvider.get(), icdRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry the owning component uses to wire the providers; it only wraps them.
   */
  public static MigrationManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<ToolRepository> toolRepositoryProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<IcdFavoriteManager> favoriteIcdManagerProvider,
      Provider<IcdRepository> icdRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MigrationManager_Factory(contextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly from resolved values and is what get() delegates to, so the provider path and
   * a direct call construct MigrationManager the same way.
   */
  public static MigrationManager newInstance(Context context, SharedPreferences preferences,
      DatabaseHelperWrapper databaseHelperWrapper, DrugRepository drugRepository,
      ToolRepository toolRepository, FavoriteToolsManger favoriteToolsManger,
      IcdFavoriteManager favoriteIcdManager, IcdRepository icdRepository,
      CoroutineDispatcher ioDispatcher) {
    return new MigrationManager(context, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManger, favoriteIcdManager, icdRepository, ioDispatcher);
  }
}
