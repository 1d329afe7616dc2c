/*
 * Supplies a TopBarIconManager that needs no other bindings, so the only input is the module
 * object passed to create. This factory keeps no manager between calls, and a null from the module
 * is rejected before it reaches the caller.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.TopBarIconManager;

/**
 * Has no Provider fields. It holds the TopBarIconManagerModule instance and calls
 * providesTopBarIconManagerModule with no arguments each time get() runs.
 */
public final class TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory implements Factory {
    private final TopBarIconManagerModule module;

    private TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(TopBarIconManagerModule topBarIconManagerModule) {
        this.module = topBarIconManagerModule;
    }

    public static TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory create(TopBarIconManagerModule topBarIconManagerModule) {
        return new TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(topBarIconManagerModule);
    }

    /**
     * A null returned by the module makes checkNotNullFromProvides throw a NullPointerException
     * instead of reaching the caller.
     */
    public static TopBarIconManager providesTopBarIconManagerModule(TopBarIconManagerModule topBarIconManagerModule) {
        TopBarIconManager providesTopBarIconManagerModule = topBarIconManagerModule.providesTopBarIconManagerModule();
        Preconditions.checkNotNullFromProvides(providesTopBarIconManagerModule);
        return providesTopBarIconManagerModule;
    }

    @Override // dagger.internal.Factory
    public TopBarIconManager get() {
        return providesTopBarIconManagerModule(this.module);
    }
}
