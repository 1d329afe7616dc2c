package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

import h6.ClickHandler;
import ma.Provider;

/**
 * Supplies a FavoriteIcdDao. No instance is kept here, so each get() fetches the database again
 * and calls DatabaseModule anew.
 */
public final class DatabaseModule_ProvideFavoriteIcdsDaoFactory implements Provider {
    private final Provider databaseProvider;

    private DatabaseModule_ProvideFavoriteIcdsDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideFavoriteIcdsDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideFavoriteIcdsDaoFactory(provider);
    }

    public static FavoriteIcdDao provideFavoriteIcdsDao(FavoriteIcdsDatabase favoriteIcdsDatabase) {
        FavoriteIcdDao favoriteIcdDao = DatabaseModule.INSTANCE.provideFavoriteIcdsDao(favoriteIcdsDatabase);
        ClickHandler.checkNonNull(favoriteIcdDao);
        return favoriteIcdDao;
    }

    @Override // ma.Provider
    public FavoriteIcdDao get() {
        // The provider is raw, so a provider of the wrong type passed to create only fails here,
        // as a ClassCastException.
        return provideFavoriteIcdsDao((FavoriteIcdsDatabase) this.databaseProvider.get());
    }
}
