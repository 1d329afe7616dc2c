/*
 * Supplies the main CoroutineDispatcher: create() hands out one shared factory, and each get()
 * forwards to DispatcherModule.INSTANCE.providesMainDispatcher().
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory {

    /**
     * Holder idiom: INSTANCE is created when this class is first touched, which happens inside
     * create().
     */
    public static final class InstanceHolder {
        static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatcherModule_ProvidesMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesMainDispatcher() {
        CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesMainDispatcher();
        // Stops a null result from the module before it reaches any class that schedules work on
        // this dispatcher.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesMainDispatcher();
    }
}
