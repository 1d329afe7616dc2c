/*
 * Dagger factory whose get call resolves the UserDataSource from its single provider and
 * constructs a new UserRepositoryImpl through newInstance.
 */
package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.dataSource.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
    private final Provider userDataSourceProvider;

    private UserRepositoryImpl_Factory(Provider provider) {
        this.userDataSourceProvider = provider;
    }

    public static UserRepositoryImpl_Factory create(Provider provider) {
        return new UserRepositoryImpl_Factory(provider);
    }

    public static UserRepositoryImpl newInstance(UserDataSource userDataSource) {
        return new UserRepositoryImpl(userDataSource);
    }

    @Override
    public UserRepositoryImpl get() {
        // Each call returns a distinct repository; the cast throws a ClassCastException if the
        // provider supplies another type.
        return newInstance((UserDataSource) this.userDataSourceProvider.get());
    }
}
