package com.fenritra.drugs.useCases;

import Ob.y_2;

import com.fenritra.drugs.data.repository.UserRepository;

import ma.c_2;

/**
 * Builds LoginUserUseCase, a new instance on every get().
 */
public final class LoginUserUseCase_Factory implements c_2 {
    private final c_2 ioDispatcherProvider;
    private final c_2 userRepoProvider;

    @Override
    public LoginUserUseCase get() {
        return newInstance((UserRepository) this.userRepoProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }

    /**
     * The user repository comes first and the dispatcher second, the reverse of the field
     * declarations.
     */
    private LoginUserUseCase_Factory(c_2 provider, c_2 provider2) {
        this.userRepoProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static LoginUserUseCase_Factory create(c_2 provider, c_2 provider2) {
        return new LoginUserUseCase_Factory(provider, provider2);
    }

    public static LoginUserUseCase newInstance(UserRepository userRepository, y_2 coroutineDispatcher) {
        return new LoginUserUseCase(userRepository, coroutineDispatcher);
    }
}
