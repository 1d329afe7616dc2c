/*
 * Dagger factory that supplies the ToolsSingleton from ToolsModule.INSTANCE, checking that the
 * provider did not return null.
 */
package com.tools.library.di;

import com.tools.library.data.model.ToolsSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvidesToolsSingletonFactory implements Factory<ToolsSingleton> {
    @Override
    public ToolsSingleton get() {
        return providesToolsSingleton();
    }

    /**
     * Always returns the one shared instance held by InstanceHolder.
     */
    public static ToolsModule_ProvidesToolsSingletonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call asks the module again; any caching of the singleton depends on the module, not on
     * this factory.
     */
    public static ToolsSingleton providesToolsSingleton() {
        ToolsSingleton singleton = ToolsModule.INSTANCE.providesToolsSingleton();
        Preconditions.checkNotNullFromProvides(singleton);
        return singleton;
    }

    public static final class InstanceHolder {
        static final ToolsModule_ProvidesToolsSingletonFactory INSTANCE = new ToolsModule_ProvidesToolsSingletonFactory();

        private InstanceHolder() {
        }
    }
}
