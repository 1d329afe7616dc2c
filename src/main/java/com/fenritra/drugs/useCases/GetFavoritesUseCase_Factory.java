/*
 * Builds GetFavoritesUseCase for Dagger from seven providers: the drug and ICD repositories, the
 * favourites syncer, the tools, drug and ICD favourite managers, and a coroutine dispatcher.
 * create() keeps the providers. Every get() resolves all seven and forwards them through
 * newInstance() to the constructor, so each call produces a new use case.
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFavoritesUseCase_Factory implements Factory<GetFavoritesUseCase> {
    private final Provider drugRepositoryProvider;
    /**
     * Holds the second constructor provider, and get() casts its value to FavoritesSyncer.
     */
    private final Provider favoriteRepositoryProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider favoriteIcdManagerProvider;
    private final Provider favoriteToolsMangerProvider;
    private final Provider icdRepositoryProvider;
    private final Provider ioDispatcherProvider;

    @Override
    public GetFavoritesUseCase get() {
        // Arguments are read in constructor order, not field order: drug repository, syncer,
        // tools, drug and ICD managers, ICD repository, dispatcher.
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (FavoritesSyncer) this.favoriteRepositoryProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (IcdRepository) this.icdRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Providers must arrive in the same seven-slot order as the parameters of newInstance(), and a
     * wrong type only fails once get() casts it.
     */
    private GetFavoritesUseCase_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.drugRepositoryProvider = provider;
        this.favoriteRepositoryProvider = provider2;
        this.favoriteToolsMangerProvider = provider3;
        this.favoriteDrugsManagerProvider = provider4;
        this.favoriteIcdManagerProvider = provider5;
        this.icdRepositoryProvider = provider6;
        this.ioDispatcherProvider = provider7;
    }

    public static GetFavoritesUseCase_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new GetFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the use case straight from the seven values, with no providers involved.
     */
    public static GetFavoritesUseCase newInstance(DrugRepository drugRepository, FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, IcdRepository icdRepository, CoroutineDispatcher coroutineDispatcher) {
        return new GetFavoritesUseCase(drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, icdRepository, coroutineDispatcher);
    }
}
