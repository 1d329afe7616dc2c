/*
 * Dagger factory that holds three providers and, on each get call, pulls one value from each and
 * passes them to the AtcRepository constructor through newInstance, so every call yields a new
 * repository.
 */
package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.AtcApiDataSource;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtcRepository_Factory implements Factory<AtcRepository> {
    private final Provider atcApiDataSourceProvider;
    private final Provider atcLocalDataSourceProvider;
    private final Provider databaseHelperWrapperProvider;

    /**
     * The order is database helper, local source, API source, matching newInstance and the
     * constructor; create forwards its three providers in that same order, so swapped providers
     * fail only at get time with a ClassCastException.
     */
    private AtcRepository_Factory(Provider databaseHelperWrapperProvider2, Provider atcLocalDataSourceProvider2, Provider atcApiDataSourceProvider2) {
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider2;
        this.atcLocalDataSourceProvider = atcLocalDataSourceProvider2;
        this.atcApiDataSourceProvider = atcApiDataSourceProvider2;
    }

    public static AtcRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new AtcRepository_Factory(provider, provider2, provider3);
    }

    public static AtcRepository newInstance(DatabaseHelperWrapper databaseHelperWrapper, AtcLocalDataSource atcLocalDataSource, AtcApiDataSource atcApiDataSource) {
        return new AtcRepository(databaseHelperWrapper, atcLocalDataSource, atcApiDataSource);
    }

    @Override
    public AtcRepository get() {
        return newInstance((DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get(), (AtcLocalDataSource) this.atcLocalDataSourceProvider.get(), (AtcApiDataSource) this.atcApiDataSourceProvider.get());
    }
}
