/*
 * Supplies a FavoriteToolDao by fetching a FavoriteToolsDatabase from its provider and passing it
 * to DatabaseModule.INSTANCE.provideFavoriteToolsDao. The database must be resolvable before any
 * DAO is requested, because create() only stores the provider and resolves nothing.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

public final class DatabaseModule_ProvideFavoriteToolsDaoFactory implements Factory {
    /**
     * Resolved on each get(); its value is cast to FavoriteToolsDatabase.
     */
    private final Provider databaseProvider;

    private DatabaseModule_ProvideFavoriteToolsDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideFavoriteToolsDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideFavoriteToolsDaoFactory(provider);
    }

    public static FavoriteToolDao provideFavoriteToolsDao(FavoriteToolsDatabase favoriteToolsDatabase) {
        FavoriteToolDao favoriteToolDao = DatabaseModule.INSTANCE.provideFavoriteToolsDao(favoriteToolsDatabase);
        // A null from the module raises NullPointerException here.
        Preconditions.checkNotNullFromProvides(favoriteToolDao);
        return favoriteToolDao;
    }

    @Override // dagger.internal.Factory
    public FavoriteToolDao get() {
        return provideFavoriteToolsDao((FavoriteToolsDatabase) this.databaseProvider.get());
    }
}
