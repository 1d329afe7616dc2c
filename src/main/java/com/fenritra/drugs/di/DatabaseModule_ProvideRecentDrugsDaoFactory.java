package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.database.RecentDrugsDatabase;

import h6.ClickHandler;
import ma.Provider;

/**
 * Supplies a RecentDrugsDao, which the drug repository factory also takes. No instance is held, so
 * each get() goes back to the database provider and DatabaseModule.
 */
public final class DatabaseModule_ProvideRecentDrugsDaoFactory implements Provider {
    private final Provider databaseProvider;

    private DatabaseModule_ProvideRecentDrugsDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseModule_ProvideRecentDrugsDaoFactory create(Provider provider) {
        return new DatabaseModule_ProvideRecentDrugsDaoFactory(provider);
    }

    public static RecentDrugsDao provideRecentDrugsDao(RecentDrugsDatabase recentDrugsDatabase) {
        RecentDrugsDao recentDrugsDao = DatabaseModule.INSTANCE.provideRecentDrugsDao(recentDrugsDatabase);
        ClickHandler.checkNonNull(recentDrugsDao);
        return recentDrugsDao;
    }

    @Override // ma.Provider
    public RecentDrugsDao get() {
        // A provider of the wrong type fails here as a ClassCastException.
        return provideRecentDrugsDao((RecentDrugsDatabase) this.databaseProvider.get());
    }
}
