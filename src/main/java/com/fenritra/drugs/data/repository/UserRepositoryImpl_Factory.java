package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.dataSource.UserDataSource;

import ma.c_2;

public final class UserRepositoryImpl_Factory implements c_2 {
    private final c_2 userDataSourceProvider;

    private UserRepositoryImpl_Factory(c_2 provider) {
        this.userDataSourceProvider = provider;
    }

    public static UserRepositoryImpl_Factory create(c_2 provider) {
        return new UserRepositoryImpl_Factory(provider);
    }

    public static UserRepositoryImpl newInstance(UserDataSource userDataSource) {
        return new UserRepositoryImpl(userDataSource);
    }

    /**
     * Builds a new UserRepositoryImpl on each call. No instance is kept.
     */
    @Override
    public UserRepositoryImpl get() {
        return newInstance((UserDataSource) this.userDataSourceProvider.get());
    }
}
