/*
 * Supplies the IO CoroutineDispatcher through a single factory with no fields; get() and the
 * static providesIoDispatcher() both delegate to DispatcherModule.INSTANCE.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory {

    /**
     * Loaded on the first create() call, giving every caller the same INSTANCE without
     * synchronization code.
     */
    public static final class InstanceHolder {
        static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatcherModule_ProvidesIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesIoDispatcher() {
        CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesIoDispatcher();
        // A null dispatcher from the module is rejected here with an exception instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesIoDispatcher();
    }
}
