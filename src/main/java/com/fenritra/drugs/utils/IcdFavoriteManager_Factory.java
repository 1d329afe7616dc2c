/*
 * Supplies IcdFavoriteManager instances for dependency injection: each get() asks the stored
 * provider for an IcdFavoriteRepository and passes it to newInstance, which constructs a new
 * manager.
 */
package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IcdFavoriteManager_Factory implements Factory<IcdFavoriteManager> {
    private final Provider repoProvider;

    private IcdFavoriteManager_Factory(Provider provider) {
        this.repoProvider = provider;
    }

    @Override
    public IcdFavoriteManager get() {
        return newInstance((IcdFavoriteRepository) this.repoProvider.get());
    }

    public static IcdFavoriteManager_Factory create(Provider provider) {
        return new IcdFavoriteManager_Factory(provider);
    }

    /**
     * Static, so callers can build a manager from a repository they already hold without going
     * through the provider.
     */
    public static IcdFavoriteManager newInstance(IcdFavoriteRepository icdFavoriteRepository) {
        return new IcdFavoriteManager(icdFavoriteRepository);
    }
}
