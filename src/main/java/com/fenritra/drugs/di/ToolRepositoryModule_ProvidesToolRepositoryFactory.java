/*
 * Supplies a ToolRepository that ToolRepositoryModule builds from SharedPreferences, a ToolDao, a
 * FavoriteToolDao and a ToolApiDataSource. create stores four providers. Each get() resolves all
 * four, casts them and hands them to the static method, which calls the module and rejects a null
 * result. The fields are declared alphabetically, which differs from the argument order:
 * preferences, tool DAO, favorite DAO, then the API data source.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.dataSource.ToolApiDataSource;
import com.fenritra.drugs.data.repository.ToolRepository;

public final class ToolRepositoryModule_ProvidesToolRepositoryFactory implements Factory {
    private final Provider favoriteToolDaoProvider;
    private final Provider preferencesProvider;
    private final Provider toolApiDataSourceProvider;
    private final Provider toolDaoProvider;

    /**
     * ToolDao and FavoriteToolDao sit side by side and both arrive as raw Providers. Swapping them compiles
     * and fails only at the cast in get(), so keep the order of create, this constructor and get()
     * aligned.
     */
    private ToolRepositoryModule_ProvidesToolRepositoryFactory(Provider preferencesProvider, Provider toolDaoProvider, Provider favoriteToolDaoProvider, Provider toolApiDataSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.toolDaoProvider = toolDaoProvider;
        this.favoriteToolDaoProvider = favoriteToolDaoProvider;
        this.toolApiDataSourceProvider = toolApiDataSourceProvider;
    }

    public static ToolRepositoryModule_ProvidesToolRepositoryFactory create(Provider preferencesProvider, Provider toolDaoProvider, Provider favoriteToolDaoProvider, Provider toolApiDataSourceProvider) {
        return new ToolRepositoryModule_ProvidesToolRepositoryFactory(preferencesProvider, toolDaoProvider, favoriteToolDaoProvider, toolApiDataSourceProvider);
    }

    /**
     * The four arguments reach the module in the order received. A null repository makes
     * checkNotNullFromProvides throw a NullPointerException, so callers of this method never get
     * null.
     */
    public static ToolRepository providesToolRepository(SharedPreferences sharedPreferences, ToolDao toolDao, FavoriteToolDao favoriteToolDao, ToolApiDataSource toolApiDataSource) {
        ToolRepository providesToolRepository = ToolRepositoryModule.INSTANCE.providesToolRepository(sharedPreferences, toolDao, favoriteToolDao, toolApiDataSource);
        Preconditions.checkNotNullFromProvides(providesToolRepository);
        return providesToolRepository;
    }

    @Override // dagger.internal.Factory
    public ToolRepository get() {
        // The providers are queried on every call, left to right, so the preferences are resolved
        // before either DAO and the API data source comes last.
        return providesToolRepository((SharedPreferences) this.preferencesProvider.get(), (ToolDao) this.toolDaoProvider.get(), (FavoriteToolDao) this.favoriteToolDaoProvider.get(), (ToolApiDataSource) this.toolApiDataSourceProvider.get());
    }
}
