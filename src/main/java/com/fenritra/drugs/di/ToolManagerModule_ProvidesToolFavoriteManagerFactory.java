/*
 * Turns a ToolRepository into the favorites manager. get() resolves the repository field, casts it
 * and calls the static method, which asks ToolManagerModule.INSTANCE for the manager and throws
 * through checkNotNullFromProvides if it is null. This factory keeps no manager between calls.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.ToolRepository;

/**
 * Supplies a FavoriteToolsManger from a ToolRepository through ToolManagerModule.INSTANCE. The
 * type is used without an import, so it resolves in com.fenritra.drugs.di.
 */
public final class ToolManagerModule_ProvidesToolFavoriteManagerFactory implements Factory {
    private final Provider toolRepositoryProvider;

    private ToolManagerModule_ProvidesToolFavoriteManagerFactory(Provider toolRepositoryProvider) {
        this.toolRepositoryProvider = toolRepositoryProvider;
    }

    public static ToolManagerModule_ProvidesToolFavoriteManagerFactory create(Provider toolRepositoryProvider) {
        return new ToolManagerModule_ProvidesToolFavoriteManagerFactory(toolRepositoryProvider);
    }

    /**
     * Usable without an instance when a ToolRepository is already at hand. When this returns, the
     * result is never null.
     */
    public static FavoriteToolsManger providesToolFavoriteManager(ToolRepository toolRepository) {
        FavoriteToolsManger providesToolFavoriteManager = ToolManagerModule.INSTANCE.providesToolFavoriteManager(toolRepository);
        Preconditions.checkNotNullFromProvides(providesToolFavoriteManager);
        return providesToolFavoriteManager;
    }

    @Override // dagger.internal.Factory
    public FavoriteToolsManger get() {
        return providesToolFavoriteManager((ToolRepository) this.toolRepositoryProvider.get());
    }
}
