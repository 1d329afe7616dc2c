/*
 * Supplies a ToolDao: get() pulls a ToolsDatabase from the stored provider and hands it to
 * DatabaseModule.INSTANCE.provideToolDao, returning the DAO only if it is not null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.database.ToolsDatabase;

public final class DatabaseModule_ProvideToolDaoFactory implements Factory {
    /**
     * Provider of the ToolsDatabase, resolved afresh on each get().
     */
    private final Provider databaseProvider;

    private DatabaseModule_ProvideToolDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideToolDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideToolDaoFactory(provider);
    }

    public static ToolDao provideToolDao(ToolsDatabase toolsDatabase) {
        ToolDao toolDao = DatabaseModule.INSTANCE.provideToolDao(toolsDatabase);
        // Throws NullPointerException on a null DAO.
        Preconditions.checkNotNullFromProvides(toolDao);
        return toolDao;
    }

    @Override // dagger.internal.Factory
    public ToolDao get() {
        return provideToolDao((ToolsDatabase) this.databaseProvider.get());
    }
}
