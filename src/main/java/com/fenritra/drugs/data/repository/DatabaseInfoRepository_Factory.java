/*
 * Dagger factory with a single provider: each get call fetches the DatabaseDownloadApi from it and
 * passes it to newInstance, which constructs a new DatabaseInfoRepository.
 */
package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseInfoRepository_Factory implements Factory<DatabaseInfoRepository> {
    private final Provider databaseDownloadApiProvider;

    private DatabaseInfoRepository_Factory(Provider provider) {
        this.databaseDownloadApiProvider = provider;
    }

    public static DatabaseInfoRepository_Factory create(Provider provider) {
        return new DatabaseInfoRepository_Factory(provider);
    }

    public static DatabaseInfoRepository newInstance(DatabaseDownloadApi databaseDownloadApi) {
        return new DatabaseInfoRepository(databaseDownloadApi);
    }

    @Override
    public DatabaseInfoRepository get() {
        // The unchecked cast throws a ClassCastException if the provider yields anything other
        // than a DatabaseDownloadApi.
        return newInstance((DatabaseDownloadApi) this.databaseDownloadApiProvider.get());
    }
}
