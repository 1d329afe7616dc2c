package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

public final class FavoriteDrugsManager_Factory implements c_2 {
    private final c_2 drugRepositoryProvider;

    private FavoriteDrugsManager_Factory(c_2 provider) {
        this.drugRepositoryProvider = provider;
    }

    @Override
    public FavoriteDrugsManager get() {
        // Each call creates a separate manager; the provider's value must be a DrugRepository or
        // the cast throws ClassCastException.
        return newInstance((DrugRepository) this.drugRepositoryProvider.get());
    }

    public static FavoriteDrugsManager_Factory create(c_2 provider) {
        return new FavoriteDrugsManager_Factory(provider);
    }

    public static FavoriteDrugsManager newInstance(DrugRepository drugRepository) {
        return new FavoriteDrugsManager(drugRepository);
    }
}
