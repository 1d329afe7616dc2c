/*
 * Supplies a Context by passing the context field's value to provideContext on a held
 * SingletonModule instance rather than a shared INSTANCE, so create must be given that module
 * object. The result goes through checkNotNullFromProvides, which throws a NullPointerException on
 * null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

public final class SingletonModule_ProvideContextFactory implements Factory {
    private final Provider contextProvider;
    private final SingletonModule module;

    private SingletonModule_ProvideContextFactory(SingletonModule singletonModule, Provider contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideContextFactory create(SingletonModule singletonModule, Provider contextProvider) {
        return new SingletonModule_ProvideContextFactory(singletonModule, contextProvider);
    }

    public static Context provideContext(SingletonModule singletonModule, Context context) {
        Context provideContext = singletonModule.provideContext(context);
        Preconditions.checkNotNullFromProvides(provideContext);
        return provideContext;
    }

    @Override // dagger.internal.Factory
    public Context get() {
        // The module is the stored field, and only the Context is resolved again on each call.
        return provideContext(this.module, (Context) this.contextProvider.get());
    }
}
