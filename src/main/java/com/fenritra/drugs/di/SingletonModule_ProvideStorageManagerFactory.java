package com.fenritra.drugs.di;

import android.content.Context;
import android.os.storage.StorageManager;

import ma.c_2;

/**
 * Supplies the platform StorageManager through provideStorageManager on the held SingletonModule.
 * Each get() reads the context field and calls the module again.
 */
public final class SingletonModule_ProvideStorageManagerFactory implements c_2 {
    private final c_2 contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideStorageManagerFactory(SingletonModule singletonModule, c_2 contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideStorageManagerFactory create(SingletonModule singletonModule, c_2 contextProvider) {
        return new SingletonModule_ProvideStorageManagerFactory(singletonModule, contextProvider);
    }

    /**
     * Static so that a caller holding both the module and a Context can obtain the StorageManager
     * without building this class.
     */
    public static StorageManager provideStorageManager(SingletonModule singletonModule, Context context) {
        StorageManager provideStorageManager = singletonModule.provideStorageManager(context);
        h6.c_2.c(provideStorageManager);
        return provideStorageManager;
    }

    @Override // ma.c_2
    public StorageManager get() {
        return provideStorageManager(this.module, (Context) this.contextProvider.get());
    }
}
