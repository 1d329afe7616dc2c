/*
 * Supplies a UserRepository from a UserDataSource through RegistrationRepositoryModule.INSTANCE.
 * Each get() resolves the data source, casts it and passes it to the static method. Nothing is
 * cached here, so repeated get() calls reach the module each time.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.UserDataSource;
import com.fenritra.drugs.data.repository.UserRepository;

public final class RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory implements Factory {
    private final Provider userDataSourceProvider;

    private RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory(Provider userDataSourceProvider) {
        this.userDataSourceProvider = userDataSourceProvider;
    }

    public static RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory create(Provider userDataSourceProvider) {
        return new RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory(userDataSourceProvider);
    }

    /**
     * Usable directly when a UserDataSource is already resolved. A null from the module becomes a
     * NullPointerException in checkNotNullFromProvides rather than being returned.
     */
    public static UserRepository providesRegistrationRepository(UserDataSource userDataSource) {
        UserRepository providesRegistrationRepository = RegistrationRepositoryModule.INSTANCE.providesRegistrationRepository(userDataSource);
        Preconditions.checkNotNullFromProvides(providesRegistrationRepository);
        return providesRegistrationRepository;
    }

    @Override // dagger.internal.Factory
    public UserRepository get() {
        return providesRegistrationRepository((UserDataSource) this.userDataSourceProvider.get());
    }
}
