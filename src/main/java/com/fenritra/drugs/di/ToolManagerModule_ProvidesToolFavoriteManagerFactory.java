package com.fenritra.drugs.di;

import com.fenritra.drugs.data.repository.ToolRepository;

import ma.c_2;

/**
 * Supplies a FavoriteToolsManger from a ToolRepository through ToolManagerModule.INSTANCE. The
 * type is used without an import, so it resolves in com.fenritra.drugs.di.
 */
public final class ToolManagerModule_ProvidesToolFavoriteManagerFactory implements c_2 {
    private final c_2 toolRepositoryProvider;

    private ToolManagerModule_ProvidesToolFavoriteManagerFactory(c_2 toolRepositoryProvider) {
        this.toolRepositoryProvider = toolRepositoryProvider;
    }

    public static ToolManagerModule_ProvidesToolFavoriteManagerFactory create(c_2 toolRepositoryProvider) {
        return new ToolManagerModule_ProvidesToolFavoriteManagerFactory(toolRepositoryProvider);
    }

    public static FavoriteToolsManger providesToolFavoriteManager(ToolRepository toolRepository) {
        FavoriteToolsManger providesToolFavoriteManager = ToolManagerModule.INSTANCE.providesToolFavoriteManager(toolRepository);
        h6.c_2.c(providesToolFavoriteManager);
        return providesToolFavoriteManager;
    }

    @Override // ma.c_2
    public FavoriteToolsManger get() {
        // The repository field is read again on every call.
        return providesToolFavoriteManager((ToolRepository) this.toolRepositoryProvider.get());
    }
}
