package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi;

import ma.c_2;

public final class DatabaseInfoRepository_Factory implements c_2 {
    private final c_2 databaseDownloadApiProvider;

    private DatabaseInfoRepository_Factory(c_2 provider) {
        this.databaseDownloadApiProvider = provider;
    }

    public static DatabaseInfoRepository_Factory create(c_2 provider) {
        return new DatabaseInfoRepository_Factory(provider);
    }

    public static DatabaseInfoRepository newInstance(DatabaseDownloadApi databaseDownloadApi) {
        return new DatabaseInfoRepository(databaseDownloadApi);
    }

    /**
     * Returns a new repository per call. A dependency of the wrong type fails at this cast, not in
     * create.
     */
    @Override
    public DatabaseInfoRepository get() {
        return newInstance((DatabaseDownloadApi) this.databaseDownloadApiProvider.get());
    }
}
