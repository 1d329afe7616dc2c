package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import ma.c_2;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements c_2 {

    /**
     * The JVM creates INSTANCE once, on the first create() call, without any explicit locking.
     */
    public static final class InstanceHolder {
        static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatcherModule_ProvidesMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static y_2 providesMainDispatcher() {
        y_2 dispatcher = DispatcherModule.INSTANCE.providesMainDispatcher();
        h6.c_2.c(dispatcher);
        return dispatcher;
    }

    @Override
    public y_2 get() {
        return providesMainDispatcher();
    }
}
