/*
 * Assembles ToolRepositoryImpl objects for Dagger from four providers kept by create():
 * SharedPreferences, ToolDao, FavoriteToolDao and ToolApiDataSource. Each get() reads all four
 * once, casts them, and passes them to newInstance(), which calls the repository constructor. No
 * repository is cached, so each call yields a new one.
 */
package com.fenritra.drugs.data.dataSource;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToolRepositoryImpl_Factory implements Factory<ToolRepositoryImpl> {
  private final Provider preferencesProvider;

  private final Provider toolDaoProvider;

  private final Provider favoriteToolDaoProvider;

  /**
   * When this provider is a ToolApiDataSource_Factory, each repository built gets its own new
   * ToolApiDataSource.
   */
  private final Provider toolApiDataSourceProvider;

  private ToolRepositoryImpl_Factory(Provider preferencesProvider,
      Provider toolDaoProvider, Provider favoriteToolDaoProvider,
      Provider toolApiDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.toolDaoProvider = toolDaoProvider;
    this.favoriteToolDaoProvider = favoriteToolDaoProvider;
    this.toolApiDataSourceProvider = toolApiDataSourceProvider;
  }

  @Override
  public ToolRepositoryImpl get() {
    // Providers are read left to right in constructor order. If one returns the wrong type, its
    // cast throws ClassCastException and the later providers are never read.
    return newInstance((SharedPreferences) preferencesProvider.get(), (ToolDao) toolDaoProvider.get(), (FavoriteToolDao) favoriteToolDaoProvider.get(), (ToolApiDataSource) toolApiDataSourceProvider.get());
  }

  public static ToolRepositoryImpl_Factory create(
      Provider preferencesProvider, Provider toolDaoProvider,
      Provider favoriteToolDaoProvider,
      Provider toolApiDataSourceProvider) {
    return new ToolRepositoryImpl_Factory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
  }

  public static ToolRepositoryImpl newInstance(SharedPreferences preferences, ToolDao toolDao,
      FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
    return new ToolRepositoryImpl(preferences, toolDao, favoriteToolDao, toolApiDataSource);
  }
}
