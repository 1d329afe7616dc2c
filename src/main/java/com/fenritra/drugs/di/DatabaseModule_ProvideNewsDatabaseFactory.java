/*
 * Supplies the NewsDatabase: each get() fetches a Context from its provider and calls
 * DatabaseModule.INSTANCE.provideNewsDatabase, which decides how the database is built.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.NewsDatabase;

public final class DatabaseModule_ProvideNewsDatabaseFactory implements Factory {
    /**
     * Only stored here; the Context is read when get() runs, not in create().
     */
    private final Provider contextProvider;

    private DatabaseModule_ProvideNewsDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideNewsDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideNewsDatabaseFactory(provider);
    }

    public static NewsDatabase provideNewsDatabase(Context context) {
        NewsDatabase newsDatabase = DatabaseModule.INSTANCE.provideNewsDatabase(context);
        // A null NewsDatabase causes NullPointerException, so callers never receive null.
        Preconditions.checkNotNullFromProvides(newsDatabase);
        return newsDatabase;
    }

    @Override // dagger.internal.Factory
    public NewsDatabase get() {
        return provideNewsDatabase((Context) this.contextProvider.get());
    }
}
