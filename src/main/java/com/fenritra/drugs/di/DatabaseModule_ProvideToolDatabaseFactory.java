/*
 * Creates the ToolsDatabase from an Android Context: get() fetches the Context and calls
 * DatabaseModule.INSTANCE.provideToolDatabase. Any reuse of one database instance comes from that
 * method or from how this factory is wrapped.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.ToolsDatabase;

public final class DatabaseModule_ProvideToolDatabaseFactory implements Factory {
    /**
     * Held unresolved until get() runs.
     */
    private final Provider contextProvider;

    private DatabaseModule_ProvideToolDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideToolDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideToolDatabaseFactory(provider);
    }

    public static ToolsDatabase provideToolDatabase(Context context) {
        ToolsDatabase toolsDatabase = DatabaseModule.INSTANCE.provideToolDatabase(context);
        // A null ToolsDatabase raises NullPointerException.
        Preconditions.checkNotNullFromProvides(toolsDatabase);
        return toolsDatabase;
    }

    @Override // dagger.internal.Factory
    public ToolsDatabase get() {
        return provideToolDatabase((Context) this.contextProvider.get());
    }
}
