/*
 * Supplies a FavoriteIcdDao: get() asks the injected provider for a FavoriteIcdsDatabase, casts
 * it, and passes it to DatabaseModule.INSTANCE.provideFavoriteIcdsDao. The static
 * provideFavoriteIcdsDao does the same work for callers that already hold a database.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

public final class DatabaseModule_ProvideFavoriteIcdsDaoFactory implements Factory {
    /**
     * Raw Provider, so get() casts its value; it is asked again on every call and nothing is
     * cached here.
     */
    private final Provider databaseProvider;

    private DatabaseModule_ProvideFavoriteIcdsDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideFavoriteIcdsDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideFavoriteIcdsDaoFactory(provider);
    }

    public static FavoriteIcdDao provideFavoriteIcdsDao(FavoriteIcdsDatabase favoriteIcdsDatabase) {
        FavoriteIcdDao favoriteIcdDao = DatabaseModule.INSTANCE.provideFavoriteIcdsDao(favoriteIcdsDatabase);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(favoriteIcdDao);
        return favoriteIcdDao;
    }

    @Override // dagger.internal.Factory
    public FavoriteIcdDao get() {
        return provideFavoriteIcdsDao((FavoriteIcdsDatabase) this.databaseProvider.get());
    }
}
