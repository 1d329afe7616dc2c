package com.fenritra.drugs.useCases;

import Ob.y_2;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ma.c_2;

/**
 * Builds AddRemoveFavoritesUseCase from five providers. Every get() calls each provider again and
 * constructs a new use case.
 */
public final class AddRemoveFavoritesUseCase_Factory implements c_2 {
    private final c_2 favoritesSyncerProvider;
    private final c_2 favoriteDrugsManagerProvider;
    private final c_2 favoriteIcdManagerProvider;
    private final c_2 favoriteToolsMangerProvider;
    private final c_2 ioDispatcherProvider;

    @Override
    public AddRemoveFavoritesUseCase get() {
        // Each value is cast to its parameter type, so a provider in the wrong slot fails here
        // with ClassCastException rather than in create.
        return newInstance((FavoritesSyncer) this.favoritesSyncerProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }

    /**
     * Argument order is syncer, tools manager, drugs manager, ICD manager, dispatcher. This
     * differs from the field declaration order, and callers of create must follow it.
     */
    private AddRemoveFavoritesUseCase_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5) {
        this.favoritesSyncerProvider = provider;
        this.favoriteToolsMangerProvider = provider2;
        this.favoriteDrugsManagerProvider = provider3;
        this.favoriteIcdManagerProvider = provider4;
        this.ioDispatcherProvider = provider5;
    }

    public static AddRemoveFavoritesUseCase_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5) {
        return new AddRemoveFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static AddRemoveFavoritesUseCase newInstance(FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, y_2 coroutineDispatcher) {
        return new AddRemoveFavoritesUseCase(favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, coroutineDispatcher);
    }
}
