package com.fenritra.drugs.di;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.dataSource.ToolApiDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;

import ma.c_2;

/**
 * Supplies a ToolRepository from SharedPreferences, ToolDao, FavoriteToolDao and ToolApiDataSource
 * through ToolRepositoryModule.INSTANCE. Each get() resolves all four again.
 */
public final class ToolRepositoryModule_ProvidesToolRepositoryFactory implements c_2 {
    private final c_2 favoriteToolDaoProvider;
    private final c_2 preferencesProvider;
    private final c_2 toolApiDataSourceProvider;
    private final c_2 toolDaoProvider;

    /**
     * ToolDao and FavoriteToolDao sit side by side and both arrive as c_2. Swapping them compiles
     * and fails only at the cast in get(), so keep the order of create, this constructor and get()
     * aligned.
     */
    private ToolRepositoryModule_ProvidesToolRepositoryFactory(c_2 preferencesProvider, c_2 toolDaoProvider, c_2 favoriteToolDaoProvider, c_2 toolApiDataSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.toolDaoProvider = toolDaoProvider;
        this.favoriteToolDaoProvider = favoriteToolDaoProvider;
        this.toolApiDataSourceProvider = toolApiDataSourceProvider;
    }

    public static ToolRepositoryModule_ProvidesToolRepositoryFactory create(c_2 preferencesProvider, c_2 toolDaoProvider, c_2 favoriteToolDaoProvider, c_2 toolApiDataSourceProvider) {
        return new ToolRepositoryModule_ProvidesToolRepositoryFactory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
    }

    public static ToolRepository providesToolRepository(SharedPreferences sharedPreferences, ToolDao toolDao, FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
        ToolRepository providesToolRepository = ToolRepositoryModule.INSTANCE.providesToolRepository(sharedPreferences, toolDao, favoriteToolDao, toolApiDataSource);
        h6.c_2.c(providesToolRepository);
        return providesToolRepository;
    }

    @Override // ma.c_2
    public ToolRepository get() {
        return providesToolRepository((SharedPreferences) this.preferencesProvider.get(), (ToolDao) this.toolDaoProvider.get(), (FavoriteToolDao) this.favoriteToolDaoProvider.get(), (ToolApiDataSource) this.toolApiDataSourceProvider.get());
    }
}
