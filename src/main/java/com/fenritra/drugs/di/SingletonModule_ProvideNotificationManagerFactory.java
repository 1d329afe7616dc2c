package com.fenritra.drugs.di;

import C1.w_2;

import android.content.Context;

import ma.c_2;

/**
 * Calls provideNotificationManager on the held SingletonModule with a Context and returns its w_2
 * result. The context field is read on every get().
 */
public final class SingletonModule_ProvideNotificationManagerFactory implements c_2 {
    private final c_2 contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideNotificationManagerFactory(SingletonModule singletonModule, c_2 contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideNotificationManagerFactory create(SingletonModule singletonModule, c_2 contextProvider) {
        return new SingletonModule_ProvideNotificationManagerFactory(singletonModule, contextProvider);
    }

    /**
     * The result passes through h6.c_2.c before it is returned.
     */
    public static w_2 provideNotificationManager(SingletonModule singletonModule, Context context) {
        w_2 provideNotificationManager = singletonModule.provideNotificationManager(context);
        h6.c_2.c(provideNotificationManager);
        return provideNotificationManager;
    }

    @Override // ma.c_2
    public w_2 get() {
        return provideNotificationManager(this.module, (Context) this.contextProvider.get());
    }
}
