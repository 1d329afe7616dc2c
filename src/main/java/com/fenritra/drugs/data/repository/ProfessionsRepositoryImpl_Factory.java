/*
 * Dagger factory that on each get call resolves the context, shared preferences and professions
 * data source, then constructs a new ProfessionsRepositoryImpl through newInstance.
 */
package com.fenritra.drugs.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfessionsRepositoryImpl_Factory implements Factory<ProfessionsRepositoryImpl> {
    private final Provider contextProvider;
    private final Provider preferencesProvider;
    private final Provider professionsDataSourceProvider;

    /**
     * create fills these fields by position: context first, preferences second, data source third;
     * get casts each result to the matching type, so a misordered create call fails there with a
     * ClassCastException.
     */
    private ProfessionsRepositoryImpl_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.contextProvider = provider;
        this.preferencesProvider = provider2;
        this.professionsDataSourceProvider = provider3;
    }

    public static ProfessionsRepositoryImpl_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new ProfessionsRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static ProfessionsRepositoryImpl newInstance(Context context, SharedPreferences sharedPreferences, ProfessionsDataSource professionsDataSource) {
        return new ProfessionsRepositoryImpl(context, sharedPreferences, professionsDataSource);
    }

    @Override
    public ProfessionsRepositoryImpl get() {
        return newInstance((Context) this.contextProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (ProfessionsDataSource) this.professionsDataSourceProvider.get());
    }
}
