/*
 * Dagger factory for CmeRepositoryImpl: each get call reads shared preferences, the CME DAO and
 * the CME data source from their providers and builds a new repository through newInstance.
 */
package com.fenritra.drugs.data.repository;

import android.content.SharedPreferences;

import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.dataSource.CmeDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CmeRepositoryImpl_Factory implements Factory<CmeRepositoryImpl> {
    private final Provider cmeDaoProvider;
    private final Provider cmeDataSourceProvider;
    private final Provider preferencesProvider;

    /**
     * The order is preferences, DAO, data source; create passes its arguments straight through, so
     * its callers must supply providers in this order, or get throws a ClassCastException at the
     * first mismatched cast.
     */
    private CmeRepositoryImpl_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.preferencesProvider = provider;
        this.cmeDaoProvider = provider2;
        this.cmeDataSourceProvider = provider3;
    }

    public static CmeRepositoryImpl_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new CmeRepositoryImpl_Factory(provider, provider2, provider3);
    }

    public static CmeRepositoryImpl newInstance(SharedPreferences sharedPreferences, CmeDao cmeDao, CmeDataSource cmeDataSource) {
        return new CmeRepositoryImpl(sharedPreferences, cmeDao, cmeDataSource);
    }

    @Override
    public CmeRepositoryImpl get() {
        return newInstance((SharedPreferences) this.preferencesProvider.get(), (CmeDao) this.cmeDaoProvider.get(), (CmeDataSource) this.cmeDataSourceProvider.get());
    }
}
