package com.fenritra.drugs.di;

import com.fenritra.drugs.app.TopBarIconManager;

import ma.c_2;

/**
 * Has no c_2 fields. It holds the TopBarIconManagerModule instance and calls
 * providesTopBarIconManagerModule with no arguments each time get() runs.
 */
public final class TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory implements c_2 {
    private final TopBarIconManagerModule module;

    private TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(TopBarIconManagerModule topBarIconManagerModule) {
        this.module = topBarIconManagerModule;
    }

    public static TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory create(TopBarIconManagerModule topBarIconManagerModule) {
        return new TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(topBarIconManagerModule);
    }

    public static TopBarIconManager providesTopBarIconManagerModule(TopBarIconManagerModule topBarIconManagerModule) {
        TopBarIconManager providesTopBarIconManagerModule = topBarIconManagerModule.providesTopBarIconManagerModule();
        h6.c_2.c(providesTopBarIconManagerModule);
        return providesTopBarIconManagerModule;
    }

    @Override // ma.c_2
    public TopBarIconManager get() {
        return providesTopBarIconManagerModule(this.module);
    }
}
