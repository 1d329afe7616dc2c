/*
 * Supplies a RecentDrugsDao: get() resolves a RecentDrugsDatabase and passes it to
 * DatabaseModule.INSTANCE.provideRecentDrugsDao. The static provideRecentDrugsDao lets code that
 * already has a database reuse the same path and the same null check.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.database.RecentDrugsDatabase;

public final class DatabaseModule_ProvideRecentDrugsDaoFactory implements Factory {
    /**
     * Queried on every get(); this class keeps no DAO or database between calls.
     */
    private final Provider databaseProvider;

    private DatabaseModule_ProvideRecentDrugsDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideRecentDrugsDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideRecentDrugsDaoFactory(provider);
    }

    public static RecentDrugsDao provideRecentDrugsDao(RecentDrugsDatabase recentDrugsDatabase) {
        RecentDrugsDao recentDrugsDao = DatabaseModule.INSTANCE.provideRecentDrugsDao(recentDrugsDatabase);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(recentDrugsDao);
        return recentDrugsDao;
    }

    @Override // dagger.internal.Factory
    public RecentDrugsDao get() {
        return provideRecentDrugsDao((RecentDrugsDatabase) this.databaseProvider.get());
    }
}
