package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.database.ToolsDatabase;

import h6.ClickHandler;
import ma.Provider;

/**
 * Supplies a ToolsDatabase. The method says "Tool" while the type says "Tools", which follows
 * DatabaseModule.provideToolDatabase, and each get() calls it again.
 */
public final class DatabaseModule_ProvideToolDatabaseFactory implements Provider {
    private final Provider contextProvider;

    private DatabaseModule_ProvideToolDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideToolDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideToolDatabaseFactory(provider);
    }

    public static ToolsDatabase provideToolDatabase(Context context) {
        ToolsDatabase toolsDatabase = DatabaseModule.INSTANCE.provideToolDatabase(context);
        ClickHandler.checkNonNull(toolsDatabase);
        return toolsDatabase;
    }

    @Override // ma.Provider
    public ToolsDatabase get() {
        // A provider that does not yield a Context throws ClassCastException here.
        return provideToolDatabase((Context) this.contextProvider.get());
    }
}
