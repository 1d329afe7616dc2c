/*
 * Supplies a NewsDao: get() takes a NewsDatabase from the stored provider and lets
 * DatabaseModule.INSTANCE.provideNewsDao derive the DAO from it.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.NewsDao;
import com.fenritra.drugs.data.database.NewsDatabase;

public final class DatabaseModule_ProvideNewsDaoFactory implements Factory {
    /**
     * Cast to NewsDatabase in get(), so a provider of another type fails there with
     * ClassCastException.
     */
    private final Provider databaseProvider;

    private DatabaseModule_ProvideNewsDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideNewsDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideNewsDaoFactory(provider);
    }

    public static NewsDao provideNewsDao(NewsDatabase newsDatabase) {
        NewsDao newsDao = DatabaseModule.INSTANCE.provideNewsDao(newsDatabase);
        // Rejects a null DAO with NullPointerException rather than returning it to the caller.
        Preconditions.checkNotNullFromProvides(newsDao);
        return newsDao;
    }

    @Override // dagger.internal.Factory
    public NewsDao get() {
        return provideNewsDao((NewsDatabase) this.databaseProvider.get());
    }
}
