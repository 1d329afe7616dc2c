package com.fenritra.drugs.data.repository;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.dataSource.CmeDataSource;

import ma.c_2;

public final class CmeRepositoryImpl_Factory implements c_2 {
    private final c_2 cmeDaoProvider;
    private final c_2 cmeDataSourceProvider;
    private final c_2 preferencesProvider;

    /**
     * The order is preferences, DAO, then data source. Swapping them still compiles but fails with
     * ClassCastException in get().
     */
    private CmeRepositoryImpl_Factory(c_2 provider, c_2 provider2, c_2 provider3) {
        this.preferencesProvider = provider;
        this.cmeDaoProvider = provider2;
        this.cmeDataSourceProvider = provider3;
    }

    public static CmeRepositoryImpl_Factory create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new CmeRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static CmeRepositoryImpl newInstance(SharedPreferences sharedPreferences, CmeDao cmeDao, CmeDataSource cmeDataSource) {
        return new CmeRepositoryImpl(sharedPreferences, cmeDao, cmeDataSource);
    }

    /**
     * Builds a new repository on every call. Dependencies are fetched left to right.
     */
    @Override
    public CmeRepositoryImpl get() {
        return newInstance((SharedPreferences) this.preferencesProvider.get(), (CmeDao) this.cmeDaoProvider.get(), (CmeDataSource) this.cmeDataSourceProvider.get());
    }
}
