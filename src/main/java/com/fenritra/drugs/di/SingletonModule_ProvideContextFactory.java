package com.fenritra.drugs.di;

import android.content.Context;

import ma.c_2;

/**
 * This factory holds a SingletonModule instance and calls provideContext on it, rather than using
 * a static INSTANCE. The module must therefore be passed to create along with the context field.
 */
public final class SingletonModule_ProvideContextFactory implements c_2 {
    private final c_2 contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideContextFactory(SingletonModule singletonModule, c_2 contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideContextFactory create(SingletonModule singletonModule, c_2 contextProvider) {
        return new SingletonModule_ProvideContextFactory(singletonModule, contextProvider);
    }

    public static Context provideContext(SingletonModule singletonModule, Context context) {
        Context provideContext = singletonModule.provideContext(context);
        h6.c_2.c(provideContext);
        return provideContext;
    }

    /**
     * Nothing is cached: each call runs provideContext again.
     */
    @Override // ma.c_2
    public Context get() {
        return provideContext(this.module, (Context) this.contextProvider.get());
    }
}
