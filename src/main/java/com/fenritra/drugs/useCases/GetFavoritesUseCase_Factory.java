package com.fenritra.drugs.useCases;

import Ob.y_2;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ma.c_2;

/**
 * Builds GetFavoritesUseCase from seven providers. Each get() pulls every dependency and
 * constructs a new use case.
 */
public final class GetFavoritesUseCase_Factory implements c_2 {
    private final c_2 drugRepositoryProvider;
    /**
     * This provider supplies the FavoritesSyncer.
     */
    private final c_2 favoriteRepositoryProvider;
    private final c_2 favoriteDrugsManagerProvider;
    private final c_2 favoriteIcdManagerProvider;
    private final c_2 favoriteToolsMangerProvider;
    private final c_2 icdRepositoryProvider;
    private final c_2 ioDispatcherProvider;

    @Override
    public GetFavoritesUseCase get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (FavoritesSyncer) this.favoriteRepositoryProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (IcdRepository) this.icdRepositoryProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }

    /**
     * Fixed order: drug repository, favorites syncer, tools manager, drugs manager, ICD manager,
     * ICD repository, dispatcher. It differs from the field declaration order, and newInstance
     * takes the same sequence.
     */
    private GetFavoritesUseCase_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        this.drugRepositoryProvider = provider;
        this.favoriteRepositoryProvider = provider2;
        this.favoriteToolsMangerProvider = provider3;
        this.favoriteDrugsManagerProvider = provider4;
        this.favoriteIcdManagerProvider = provider5;
        this.icdRepositoryProvider = provider6;
        this.ioDispatcherProvider = provider7;
    }

    public static GetFavoritesUseCase_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7) {
        return new GetFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static GetFavoritesUseCase newInstance(DrugRepository drugRepository, FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, IcdRepository icdRepository, y_2 coroutineDispatcher) {
        return new GetFavoritesUseCase(drugRepository, favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, icdRepository, coroutineDispatcher);
    }
}
