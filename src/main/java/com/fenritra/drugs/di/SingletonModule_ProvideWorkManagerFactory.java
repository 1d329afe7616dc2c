/*
 * Supplies the WorkManager that provideWorkManager on the held SingletonModule returns for a
 * Context. Each get() resolves the context again and calls the static method. That method checks
 * the result with checkNotNullFromProvides, so a null surfaces here as a NullPointerException.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkManager;

public final class SingletonModule_ProvideWorkManagerFactory implements Factory {
    private final Provider contextProvider;
    private final SingletonModule module;

    /**
     * The module is stored as its own type and the context as a raw Provider, so passing the two
     * in the wrong order fails to compile.
     */
    private SingletonModule_ProvideWorkManagerFactory(SingletonModule singletonModule, Provider contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideWorkManagerFactory create(SingletonModule singletonModule, Provider contextProvider) {
        return new SingletonModule_ProvideWorkManagerFactory(singletonModule, contextProvider);
    }

    public static WorkManager provideWorkManager(SingletonModule singletonModule, Context context) {
        WorkManager provideWorkManager = singletonModule.provideWorkManager(context);
        Preconditions.checkNotNullFromProvides(provideWorkManager);
        return provideWorkManager;
    }

    @Override // dagger.internal.Factory
    public WorkManager get() {
        return provideWorkManager(this.module, (Context) this.contextProvider.get());
    }
}
