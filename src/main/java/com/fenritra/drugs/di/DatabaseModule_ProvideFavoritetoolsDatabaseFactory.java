package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

import h6.ClickHandler;
import ma.Provider;

/**
 * Supplies a FavoriteToolsDatabase built from a Context. No instance is kept, so each get() calls
 * DatabaseModule again.
 */
public final class DatabaseModule_ProvideFavoritetoolsDatabaseFactory implements Provider {
    private final Provider contextProvider;

    private DatabaseModule_ProvideFavoritetoolsDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideFavoritetoolsDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideFavoritetoolsDatabaseFactory(provider);
    }

    public static FavoriteToolsDatabase provideFavoritetoolsDatabase(Context context) {
        // The lowercase "t" is DatabaseModule's own spelling, so renaming that method means
        // changing this call.
        FavoriteToolsDatabase favoriteToolsDatabase = DatabaseModule.INSTANCE.provideFavoritetoolsDatabase(context);
        ClickHandler.checkNonNull(favoriteToolsDatabase);
        return favoriteToolsDatabase;
    }

    @Override // ma.Provider
    public FavoriteToolsDatabase get() {
        return provideFavoritetoolsDatabase((Context) this.contextProvider.get());
    }
}
