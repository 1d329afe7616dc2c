/*
 * Supplies SharedPreferences by calling provideDefaultSharedPreferences on the held
 * SingletonModule with a Context. create takes the module object and a context provider. get()
 * resolves the context on each call, and the static method passes the result through
 * checkNotNullFromProvides before returning it.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class SingletonModule_ProvideDefaultSharedPreferencesFactory implements Factory {
    private final Provider contextProvider;
    private final SingletonModule module;

    /**
     * The module and the context field have distinct types. A swapped order here therefore fails
     * to compile, unlike in the factories where every parameter is a raw Provider.
     */
    private SingletonModule_ProvideDefaultSharedPreferencesFactory(SingletonModule singletonModule, Provider contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideDefaultSharedPreferencesFactory create(SingletonModule singletonModule, Provider contextProvider) {
        return new SingletonModule_ProvideDefaultSharedPreferencesFactory(singletonModule, contextProvider);
    }

    /**
     * Static, so a caller that has a module and a resolved Context can get the preferences without
     * building a factory. A null from the module throws a NullPointerException here.
     */
    public static SharedPreferences provideDefaultSharedPreferences(SingletonModule singletonModule, Context context) {
        SharedPreferences provideDefaultSharedPreferences = singletonModule.provideDefaultSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(provideDefaultSharedPreferences);
        return provideDefaultSharedPreferences;
    }

    @Override // dagger.internal.Factory
    public SharedPreferences get() {
        return provideDefaultSharedPreferences(this.module, (Context) this.contextProvider.get());
    }
}
