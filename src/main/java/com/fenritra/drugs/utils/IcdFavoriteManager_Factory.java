package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;

import ma.c_2;

public final class IcdFavoriteManager_Factory implements c_2 {
    private final c_2 repoProvider;

    private IcdFavoriteManager_Factory(c_2 provider) {
        this.repoProvider = provider;
    }

    @Override
    public IcdFavoriteManager get() {
        // Each call builds a new manager; the provider's value must be an IcdFavoriteRepository or
        // the cast throws ClassCastException.
        return newInstance((IcdFavoriteRepository) this.repoProvider.get());
    }

    public static IcdFavoriteManager_Factory create(c_2 provider) {
        return new IcdFavoriteManager_Factory(provider);
    }

    public static IcdFavoriteManager newInstance(IcdFavoriteRepository icdFavoriteRepository) {
        return new IcdFavoriteManager(icdFavoriteRepository);
    }
}
