package com.fenritra.drugs.di;

import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.RecentDrugsManager;

import h6.ClickHandler;
import ma.Provider;

/**
 * Supplies a RecentDrugsManager on top of a DrugRepository. Every get() reads the repository
 * provider again and calls FavoriteRecentManagerModule, keeping nothing.
 */
public final class FavoriteRecentManagerModule_ProvidesRecentManagerFactory implements Provider {
    private final Provider drugRepositoryProvider;

    private FavoriteRecentManagerModule_ProvidesRecentManagerFactory(Provider provider) {
        this.drugRepositoryProvider = provider;
    }

    public static FavoriteRecentManagerModule_ProvidesRecentManagerFactory create(Provider provider) {
        return new FavoriteRecentManagerModule_ProvidesRecentManagerFactory(provider);
    }

    public static RecentDrugsManager providesRecentManager(DrugRepository drugRepository) {
        RecentDrugsManager recentDrugsManager = FavoriteRecentManagerModule.INSTANCE.providesRecentManager(drugRepository);
        ClickHandler.checkNonNull(recentDrugsManager);
        return recentDrugsManager;
    }

    @Override // ma.Provider
    public RecentDrugsManager get() {
        // A provider of the wrong type fails here with a ClassCastException rather than at create.
        return providesRecentManager((DrugRepository) this.drugRepositoryProvider.get());
    }
}
