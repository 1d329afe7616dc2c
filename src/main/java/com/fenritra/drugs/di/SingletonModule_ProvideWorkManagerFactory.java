package com.fenritra.drugs.di;

import android.content.Context;

import androidx.work.WorkManager;

import ma.c_2;

/**
 * Supplies the androidx WorkManager through provideWorkManager on the held SingletonModule,
 * passing the Context read from the field. Nothing is cached, so each get() asks the module again.
 */
public final class SingletonModule_ProvideWorkManagerFactory implements c_2 {
    private final c_2 contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideWorkManagerFactory(SingletonModule singletonModule, c_2 contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideWorkManagerFactory create(SingletonModule singletonModule, c_2 contextProvider) {
        return new SingletonModule_ProvideWorkManagerFactory(singletonModule, contextProvider);
    }

    public static WorkManager provideWorkManager(SingletonModule singletonModule, Context context) {
        WorkManager provideWorkManager = singletonModule.provideWorkManager(context);
        h6.c_2.c(provideWorkManager);
        return provideWorkManager;
    }

    @Override // ma.c_2
    public WorkManager get() {
        return provideWorkManager(this.module, (Context) this.contextProvider.get());
    }
}
