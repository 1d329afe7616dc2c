/*
 * Supplies a FavoriteDrugsManager: get() resolves a DrugRepository and passes it to
 * FavoriteRecentManagerModule.INSTANCE.providesFavoriteManager, which builds the manager. The
 * repository provider is asked on every get(), so any sharing of one repository comes from that
 * provider, not from this class.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;

public final class FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory implements Factory {
    private final Provider drugRepositoryProvider;

    private FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory(Provider provider) {
        this.drugRepositoryProvider = provider;
    }

    public static FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory create(Provider provider) {
        return new FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory(provider);
    }

    public static FavoriteDrugsManager providesFavoriteManager(DrugRepository drugRepository) {
        FavoriteDrugsManager favoriteDrugsManager = FavoriteRecentManagerModule.INSTANCE.providesFavoriteManager(drugRepository);
        // A null manager from the module throws NullPointerException.
        Preconditions.checkNotNullFromProvides(favoriteDrugsManager);
        return favoriteDrugsManager;
    }

    @Override // dagger.internal.Factory
    public FavoriteDrugsManager get() {
        // The cast is needed because the stored Provider is raw.
        return providesFavoriteManager((DrugRepository) this.drugRepositoryProvider.get());
    }
}
