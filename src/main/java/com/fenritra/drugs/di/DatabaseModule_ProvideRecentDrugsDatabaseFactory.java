/*
 * Builds a RecentDrugsDatabase from an Android Context by delegating to
 * DatabaseModule.INSTANCE.provideRecentDrugsDatabase. The Context provider is read on each get(),
 * and the static method lets a caller that already has a Context skip the provider.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.database.RecentDrugsDatabase;

public final class DatabaseModule_ProvideRecentDrugsDatabaseFactory implements Factory {
    /**
     * Raw Provider whose value is cast to Context, so a wrong binding fails with
     * ClassCastException.
     */
    private final Provider contextProvider;

    private DatabaseModule_ProvideRecentDrugsDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DatabaseModule_ProvideRecentDrugsDatabaseFactory create(Provider provider) {
        return new DatabaseModule_ProvideRecentDrugsDatabaseFactory(provider);
    }

    public static RecentDrugsDatabase provideRecentDrugsDatabase(Context context) {
        RecentDrugsDatabase recentDrugsDatabase = DatabaseModule.INSTANCE.provideRecentDrugsDatabase(context);
        // A null from the module throws NullPointerException.
        Preconditions.checkNotNullFromProvides(recentDrugsDatabase);
        return recentDrugsDatabase;
    }

    @Override // dagger.internal.Factory
    public RecentDrugsDatabase get() {
        return provideRecentDrugsDatabase((Context) this.contextProvider.get());
    }
}
