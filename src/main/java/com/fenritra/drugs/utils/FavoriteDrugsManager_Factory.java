/*
 * Supplies FavoriteDrugsManager instances for dependency injection: create() stores a
 * DrugRepository provider, and each get() fetches a repository and passes it to newInstance,
 * building a new manager on every call.
 */
package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteDrugsManager_Factory implements Factory<FavoriteDrugsManager> {
    /**
     * Raw Provider; its value is cast to DrugRepository only inside get().
     */
    private final Provider drugRepositoryProvider;

    private FavoriteDrugsManager_Factory(Provider provider) {
        this.drugRepositoryProvider = provider;
    }

    @Override
    public FavoriteDrugsManager get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get());
    }

    public static FavoriteDrugsManager_Factory create(Provider provider) {
        return new FavoriteDrugsManager_Factory(provider);
    }

    public static FavoriteDrugsManager newInstance(DrugRepository drugRepository) {
        return new FavoriteDrugsManager(drugRepository);
    }
}
