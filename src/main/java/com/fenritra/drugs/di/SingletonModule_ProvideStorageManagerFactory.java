/*
 * Supplies the platform StorageManager that the held SingletonModule's provideStorageManager
 * returns for a Context. get() resolves the context field on every call and delegates to the
 * static method. That method rejects a null result with a NullPointerException, so a null from the
 * module surfaces as an exception rather than reaching injected code.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.os.storage.StorageManager;

public final class SingletonModule_ProvideStorageManagerFactory implements Factory {
    private final Provider contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideStorageManagerFactory(SingletonModule singletonModule, Provider contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideStorageManagerFactory create(SingletonModule singletonModule, Provider contextProvider) {
        return new SingletonModule_ProvideStorageManagerFactory(singletonModule, contextProvider);
    }

    public static StorageManager provideStorageManager(SingletonModule singletonModule, Context context) {
        StorageManager provideStorageManager = singletonModule.provideStorageManager(context);
        Preconditions.checkNotNullFromProvides(provideStorageManager);
        return provideStorageManager;
    }

    @Override // dagger.internal.Factory
    public StorageManager get() {
        // Only the Context is read again here, since the module is fixed at creation.
        return provideStorageManager(this.module, (Context) this.contextProvider.get());
    }
}
