package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import ma.c_2;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements c_2 {

    /**
     * The factory holds no state, so one lazily created instance serves every caller. The holder
     * defers it until create() first runs.
     */
    public static final class InstanceHolder {
        static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static DispatcherModule_ProvidesIoDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static y_2 providesIoDispatcher() {
        y_2 dispatcher = DispatcherModule.INSTANCE.providesIoDispatcher();
        h6.c_2.c(dispatcher);
        return dispatcher;
    }

    @Override
    public y_2 get() {
        return providesIoDispatcher();
    }
}
