package com.fenritra.drugs.app;

import Ob.y_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ma.c_2;

/**
 * Builds MigrationManager from nine providers. The providers are only stored, so no dependency is
 * created until get() runs. Each call to get() builds a new MigrationManager, so sharing one
 * instance has to happen wherever this factory is held.
 */
public final class MigrationManager_Factory implements c_2<MigrationManager> {
  private final c_2<Context> contextProvider;

  private final c_2<SharedPreferences> preferencesProvider;

  private final c_2<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final c_2<DrugRepository> drugRepositoryProvider;

  private final c_2<ToolRepository> toolRepositoryProvider;

  private final c_2<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final c_2<IcdFavoriteManager> favoriteIcdManagerProvider;

  private final c_2<IcdRepository> icdRepositoryProvider;

  private final c_2<y_2> ioDispatcherProvider;

  /**
   * The constructor is private, which makes create() the only way to obtain a factory.
   */
  private MigrationManager_Factory(c_2<Context> contextProvider,
      c_2<SharedPreferences> preferencesProvider,
      c_2<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      c_2<DrugRepository> drugRepositoryProvider,
      c_2<ToolRepository> toolRepositoryProvider,
      c_2<FavoriteToolsManger> favoriteToolsMangerProvider,
      c_2<IcdFavoriteManager> favoriteIcdManagerProvider,
      c_2<IcdRepository> icdRepositoryProvider,
      c_2<y_2> ioDispatcherProvider) {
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
    // All nine providers are resolved in constructor parameter order on every call. If any
    // provider throws, nothing is constructed.
    return newInstance(contextProvider.get(), preferencesProvider.get(), databaseHelperWrapperProvider.get(), drugRepositoryProvider.get(), toolRepositoryProvider.get(), favoriteToolsMangerProvider.get(), favoriteIcdManagerProvider.get(), icdRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MigrationManager_Factory create(c_2<Context> contextProvider,
      c_2<SharedPreferences> preferencesProvider,
      c_2<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      c_2<DrugRepository> drugRepositoryProvider,
      c_2<ToolRepository> toolRepositoryProvider,
      c_2<FavoriteToolsManger> favoriteToolsMangerProvider,
      c_2<IcdFavoriteManager> favoriteIcdManagerProvider,
      c_2<IcdRepository> icdRepositoryProvider,
      c_2<y_2> ioDispatcherProvider) {
    return new MigrationManager_Factory(contextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the object directly from dependencies already in hand, without going through any
   * provider.
   */
  public static MigrationManager newInstance(Context context, SharedPreferences preferences,
      DatabaseHelperWrapper databaseHelperWrapper, DrugRepository drugRepository,
      ToolRepository toolRepository, FavoriteToolsManger favoriteToolsManger,
      IcdFavoriteManager favoriteIcdManager, IcdRepository icdRepository,
      y_2 ioDispatcher) {
    return new MigrationManager(context, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManger, favoriteIcdManager, icdRepository, ioDispatcher);
  }
}
