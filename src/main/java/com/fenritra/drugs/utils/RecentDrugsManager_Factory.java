/*
 * Supplies RecentDrugsManager instances for dependency injection; get() fetches a DrugRepository
 * from the provider captured by create() and builds a fresh manager through newInstance on every
 * call.
 */
package com.fenritra.drugs.utils;

import com.fenritra.drugs.data.repository.DrugRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentDrugsManager_Factory implements Factory<RecentDrugsManager> {
    private final Provider drugRepositoryProvider;

    private RecentDrugsManager_Factory(Provider provider) {
        this.drugRepositoryProvider = provider;
    }

    @Override
    public RecentDrugsManager get() {
        // A provider that yields something other than a DrugRepository throws ClassCastException
        // here, not when the factory is created.
        return newInstance((DrugRepository) this.drugRepositoryProvider.get());
    }

    public static RecentDrugsManager_Factory create(Provider provider) {
        return new RecentDrugsManager_Factory(provider);
    }

    public static RecentDrugsManager newInstance(DrugRepository drugRepository) {
        return new RecentDrugsManager(drugRepository);
    }
}
