/*
 * Exposes the default CoroutineDispatcher from DispatcherModule as a stateless Dagger Factory;
 * create() returns one shared factory, and every get() asks the module again.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory {

    /**
     * The JVM initializes this holder only on first access from create(), so the shared factory is
     * built once and lazily.
     */
    public static final class InstanceHolder {
        static final DispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvidesDefaultDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesDefaultDispatcher() {
        CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesDefaultDispatcher();
        // Throws a NullPointerException if the module returns null, so consumers never receive a
        // null dispatcher.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesDefaultDispatcher();
    }
}
