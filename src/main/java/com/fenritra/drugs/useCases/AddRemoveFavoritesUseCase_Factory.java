/*
 * Builds AddRemoveFavoritesUseCase for Dagger from five providers: the syncer, the tools, drug and
 * ICD favourite managers, and a coroutine dispatcher. create() stores the providers. Each get()
 * asks every provider for a value and passes the results to newInstance(), which calls the
 * constructor directly.
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddRemoveFavoritesUseCase_Factory implements Factory<AddRemoveFavoritesUseCase> {
    private final Provider favoritesSyncerProvider;
    private final Provider favoriteDrugsManagerProvider;
    private final Provider favoriteIcdManagerProvider;
    private final Provider favoriteToolsMangerProvider;
    private final Provider ioDispatcherProvider;

    /**
     * Each call builds a fresh use case, and whether its dependencies are shared depends on the
     * providers passed in.
     */
    @Override
    public AddRemoveFavoritesUseCase get() {
        return newInstance((FavoritesSyncer) this.favoritesSyncerProvider.get(), (FavoriteToolsManger) this.favoriteToolsMangerProvider.get(), (FavoriteDrugsManager) this.favoriteDrugsManagerProvider.get(), (IcdFavoriteManager) this.favoriteIcdManagerProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Parameter order is syncer, tools manager, drug manager, ICD manager, dispatcher, which
     * matches newInstance() and not the order the fields are declared in.
     */
    private AddRemoveFavoritesUseCase_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.favoritesSyncerProvider = provider;
        this.favoriteToolsMangerProvider = provider2;
        this.favoriteDrugsManagerProvider = provider3;
        this.favoriteIcdManagerProvider = provider4;
        this.ioDispatcherProvider = provider5;
    }

    public static AddRemoveFavoritesUseCase_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new AddRemoveFavoritesUseCase_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets callers build the use case from values they already hold, without any providers.
     */
    public static AddRemoveFavoritesUseCase newInstance(FavoritesSyncer favoritesSyncer, FavoriteToolsManger favoriteToolsManger, FavoriteDrugsManager favoriteDrugsManager, IcdFavoriteManager icdFavoriteManager, CoroutineDispatcher coroutineDispatcher) {
        return new AddRemoveFavoritesUseCase(favoritesSyncer, favoriteToolsManger, favoriteDrugsManager, icdFavoriteManager, coroutineDispatcher);
    }
}
