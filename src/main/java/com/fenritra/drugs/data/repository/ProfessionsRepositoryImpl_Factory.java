package com.fenritra.drugs.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;

import ma.c_2;

public final class ProfessionsRepositoryImpl_Factory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 preferencesProvider;
    private final c_2 professionsDataSourceProvider;

    /**
     * The expected order is context, preferences, then data source, and create passes its
     * arguments straight through.
     */
    private ProfessionsRepositoryImpl_Factory(c_2 provider, c_2 provider2, c_2 provider3) {
        this.contextProvider = provider;
        this.preferencesProvider = provider2;
        this.professionsDataSourceProvider = provider3;
    }

    public static ProfessionsRepositoryImpl_Factory create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new ProfessionsRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static ProfessionsRepositoryImpl newInstance(Context context, SharedPreferences sharedPreferences, ProfessionsDataSource professionsDataSource) {
        return new ProfessionsRepositoryImpl(context, sharedPreferences, professionsDataSource);
    }

    /**
     * Each call fetches all three dependencies and returns a new repository. A wrong type surfaces
     * here as a ClassCastException.
     */
    @Override
    public ProfessionsRepositoryImpl get() {
        return newInstance((Context) this.contextProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (ProfessionsDataSource) this.professionsDataSourceProvider.get());
    }
}
