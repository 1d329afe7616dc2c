package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import ma.c_2;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements c_2 {

    /**
     * The shared factory is built when create() first loads this holder. Class initialisation
     * makes that happen once, even across threads.
     */
    public static final class InstanceHolder {
        static final DispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvidesDefaultDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static so callers can get the dispatcher without a factory; get() only delegates here.
     */
    public static y_2 providesDefaultDispatcher() {
        y_2 dispatcher = DispatcherModule.INSTANCE.providesDefaultDispatcher();
        h6.c_2.c(dispatcher);
        return dispatcher;
    }

    @Override
    public y_2 get() {
        return providesDefaultDispatcher();
    }
}
