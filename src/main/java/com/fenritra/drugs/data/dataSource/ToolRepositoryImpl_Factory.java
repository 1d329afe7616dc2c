package com.fenritra.drugs.data.dataSource;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;

import ma.c_2;

/**
 * Four providers are read in argument order on each get(): preferences, tool DAO, favorite DAO,
 * then API source. Every call produces a new ToolRepositoryImpl.
 */
public final class ToolRepositoryImpl_Factory implements c_2 {
  private final c_2 preferencesProvider;

  private final c_2 toolDaoProvider;

  private final c_2 favoriteToolDaoProvider;

  private final c_2 toolApiDataSourceProvider;

  private ToolRepositoryImpl_Factory(c_2 preferencesProvider,
      c_2 toolDaoProvider, c_2 favoriteToolDaoProvider,
      c_2 toolApiDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.toolDaoProvider = toolDaoProvider;
    this.favoriteToolDaoProvider = favoriteToolDaoProvider;
    this.toolApiDataSourceProvider = toolApiDataSourceProvider;
  }

  @Override
  public ToolRepositoryImpl get() {
    // If any provider returns the wrong type, ClassCastException is thrown after the providers
    // before it have already been called.
    return newInstance((SharedPreferences) preferencesProvider.get(), (ToolDao) toolDaoProvider.get(), (FavoriteToolDao) favoriteToolDaoProvider.get(), (ToolApiDataSource) toolApiDataSourceProvider.get());
  }

  public static ToolRepositoryImpl_Factory create(
      c_2 preferencesProvider, c_2 toolDaoProvider,
      c_2 favoriteToolDaoProvider,
      c_2 toolApiDataSourceProvider) {
    return new ToolRepositoryImpl_Factory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
  }

  /**
   * Callers already holding all four dependencies can use this directly without any providers.
   */
  public static ToolRepositoryImpl newInstance(SharedPreferences preferences, ToolDao toolDao,
      FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
    return new ToolRepositoryImpl(preferences, toolDao, favoriteToolDao, toolApiDataSource);
  }
}
