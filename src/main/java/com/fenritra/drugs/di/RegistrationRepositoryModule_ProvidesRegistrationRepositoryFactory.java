package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.UserDataSource;
import com.fenritra.drugs.data.repository.UserRepository;

import ma.c_2;

/**
 * Supplies a UserRepository from a UserDataSource through RegistrationRepositoryModule.INSTANCE.
 * The constructor is private, so create is the only way to build this factory.
 */
public final class RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory implements c_2 {
    private final c_2 userDataSourceProvider;

    private RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory(c_2 userDataSourceProvider) {
        this.userDataSourceProvider = userDataSourceProvider;
    }

    public static RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory create(c_2 userDataSourceProvider) {
        return new RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory(userDataSourceProvider);
    }

    public static UserRepository providesRegistrationRepository(UserDataSource userDataSource) {
        UserRepository providesRegistrationRepository = RegistrationRepositoryModule.INSTANCE.providesRegistrationRepository(userDataSource);
        h6.c_2.c(providesRegistrationRepository);
        return providesRegistrationRepository;
    }

    @Override // ma.c_2
    public UserRepository get() {
        // The data source is read on each call. Whether callers share one instance is decided by
        // the object stored in the field, not here.
        return providesRegistrationRepository((UserDataSource) this.userDataSourceProvider.get());
    }
}
