/*
 * Produces LoginUserUseCase for Dagger from a UserRepository provider and a coroutine dispatcher
 * provider. It resolves both on each get() and constructs through newInstance().
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginUserUseCase_Factory implements Factory<LoginUserUseCase> {
    private final Provider ioDispatcherProvider;
    private final Provider userRepoProvider;

    @Override
    public LoginUserUseCase get() {
        return newInstance((UserRepository) this.userRepoProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * The repository provider comes first and the dispatcher second, the reverse of the field
     * declarations but the same order as newInstance().
     */
    private LoginUserUseCase_Factory(Provider provider, Provider provider2) {
        this.userRepoProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static LoginUserUseCase_Factory create(Provider provider, Provider provider2) {
        return new LoginUserUseCase_Factory(provider, provider2);
    }

    public static LoginUserUseCase newInstance(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher) {
        return new LoginUserUseCase(userRepository, coroutineDispatcher);
    }
}
