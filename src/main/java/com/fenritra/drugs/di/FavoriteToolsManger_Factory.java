/*
 * Creates a FavoriteToolsManger by calling its constructor with a ToolRepository taken from the
 * stored provider; no module method is involved.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.data.repository.ToolRepository;

public final class FavoriteToolsManger_Factory implements Factory {
    private final Provider toolRepositoryProvider;

    private FavoriteToolsManger_Factory(Provider provider) {
        this.toolRepositoryProvider = provider;
    }

    public static FavoriteToolsManger_Factory create(Provider provider) {
        return new FavoriteToolsManger_Factory(provider);
    }

    /**
     * Builds the manager directly with new, so, unlike the module-backed factories, there is no
     * null check, and each call constructs a new FavoriteToolsManger.
     */
    public static FavoriteToolsManger newInstance(ToolRepository toolRepository) {
        return new FavoriteToolsManger(toolRepository);
    }

    @Override // dagger.internal.Factory
    public FavoriteToolsManger get() {
        return newInstance((ToolRepository) this.toolRepositoryProvider.get());
    }
}
