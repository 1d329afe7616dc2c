/*
 * Supplies a RecentDrugsManager from a DrugRepository through
 * FavoriteRecentManagerModule.INSTANCE.providesRecentManager. It takes the same kind of
 * DrugRepository provider as the favorite-manager factory. create() only stores that provider, and
 * the repository is resolved when get() runs.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class FavoriteRecentManagerModule_ProvidesRecentManagerFactory implements Factory {
    private final Provider drugRepositoryProvider;

    private FavoriteRecentManagerModule_ProvidesRecentManagerFactory(Provider provider) {
        this.drugRepositoryProvider = provider;
    }

    public static FavoriteRecentManagerModule_ProvidesRecentManagerFactory create(Provider provider) {
        return new FavoriteRecentManagerModule_ProvidesRecentManagerFactory(provider);
    }

    /**
     * Static path for callers that already hold a DrugRepository; it keeps the null check.
     */
    public static RecentDrugsManager providesRecentManager(DrugRepository drugRepository) {
        RecentDrugsManager recentDrugsManager = FavoriteRecentManagerModule.INSTANCE.providesRecentManager(drugRepository);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(recentDrugsManager);
        return recentDrugsManager;
    }

    @Override // dagger.internal.Factory
    public RecentDrugsManager get() {
        return providesRecentManager((DrugRepository) this.drugRepositoryProvider.get());
    }
}
