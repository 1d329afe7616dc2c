package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.AtcApiDataSource;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;

import ma.c_2;

public final class AtcRepository_Factory implements c_2 {
    private final c_2 atcApiDataSourceProvider;
    private final c_2 atcLocalDataSourceProvider;
    private final c_2 databaseHelperWrapperProvider;

    /**
     * Fields are assigned by name, so create must receive the database helper, local source and
     * API source in that order.
     */
    private AtcRepository_Factory(c_2 databaseHelperWrapperProvider2, c_2 atcLocalDataSourceProvider2, c_2 atcApiDataSourceProvider2) {
        this.databaseHelperWrapperProvider = databaseHelperWrapperProvider2;
        this.atcLocalDataSourceProvider = atcLocalDataSourceProvider2;
        this.atcApiDataSourceProvider = atcApiDataSourceProvider2;
    }

    public static AtcRepository_Factory create(c_2 provider, c_2 provider2, c_2 provider3) {
        return new AtcRepository_Factory(provider, provider2, provider3);
    }

    public static AtcRepository newInstance(DatabaseHelperWrapper databaseHelperWrapper, AtcLocalDataSource atcLocalDataSource, AtcApiDataSource atcApiDataSource) {
        return new AtcRepository(databaseHelperWrapper, atcLocalDataSource, atcApiDataSource);
    }

    /**
     * Each call fetches every dependency again and builds a new AtcRepository. Nothing is cached
     * here.
     */
    @Override
    public AtcRepository get() {
        return newInstance((DatabaseHelperWrapper) this.databaseHelperWrapperProvider.get(), (AtcLocalDataSource) this.atcLocalDataSourceProvider.get(), (AtcApiDataSource) this.atcApiDataSourceProvider.get());
    }
}
