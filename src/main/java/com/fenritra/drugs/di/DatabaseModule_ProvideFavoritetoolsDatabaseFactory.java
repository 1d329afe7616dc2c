/*
 * Creates a FavoriteToolsDatabase from an Android Context through
 * DatabaseModule.INSTANCE.provideFavoritetoolsDatabase and rejects a null result. create() stores
 * only the Context provider, and the Context is fetched when get() runs.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

public final class DatabaseModule_ProvideFavoritetoolsDatabaseFactory implements Factory {
    private final Provider contextProvider;

    private DatabaseModule_ProvideFavoritetoolsDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideFavoritetoolsDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideFavoritetoolsDatabaseFactory(provider);
    }

    /**
     * Keeps the module's spelling provideFavoritetoolsDatabase, so renaming the module method
     * without also changing this call stops compilation.
     */
    public static FavoriteToolsDatabase provideFavoritetoolsDatabase(Context context) {
        FavoriteToolsDatabase favoriteToolsDatabase = DatabaseModule.INSTANCE.provideFavoritetoolsDatabase(context);
        // Throws NullPointerException if the module returns null, so no null database reaches an
        // injection site.
        Preconditions.checkNotNullFromProvides(favoriteToolsDatabase);
        return favoriteToolsDatabase;
    }

    @Override // dagger.internal.Factory
    public FavoriteToolsDatabase get() {
        return provideFavoritetoolsDatabase((Context) this.contextProvider.get());
    }
}
