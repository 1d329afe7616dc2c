/*
 * Builds a FavoriteIcdsDatabase from an Android Context: get() reads the Context provider and
 * calls DatabaseModule.INSTANCE.provideFavoriteIcdsDatabase each time. Whether callers share one
 * database therefore depends on that module method or on how this factory is wrapped, not on this
 * class.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

public final class DatabaseModule_ProvideFavoriteIcdsDatabaseFactory implements Factory {
    private final Provider contextProvider;

    private DatabaseModule_ProvideFavoriteIcdsDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideFavoriteIcdsDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideFavoriteIcdsDatabaseFactory(provider);
    }

    public static FavoriteIcdsDatabase provideFavoriteIcdsDatabase(Context context) {
        FavoriteIcdsDatabase favoriteIcdsDatabase = DatabaseModule.INSTANCE.provideFavoriteIcdsDatabase(context);
        // A null database from the module ends with NullPointerException instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(favoriteIcdsDatabase);
        return favoriteIcdsDatabase;
    }

    @Override // dagger.internal.Factory
    public FavoriteIcdsDatabase get() {
        return provideFavoriteIcdsDatabase((Context) this.contextProvider.get());
    }
}
