package com.fenritra.drugs.di;

import android.content.Context;
import android.content.SharedPreferences;

import ma.c_2;

/**
 * Supplies SharedPreferences by calling provideDefaultSharedPreferences on the held
 * SingletonModule. The Context is read from the field on each get().
 */
public final class SingletonModule_ProvideDefaultSharedPreferencesFactory implements c_2 {
    private final c_2 contextProvider;
    private final SingletonModule module;

    /**
     * The module and the context field have distinct types. A swapped order here therefore fails
     * to compile, unlike in the factories where every parameter is c_2.
     */
    private SingletonModule_ProvideDefaultSharedPreferencesFactory(SingletonModule singletonModule, c_2 contextProvider) {
        this.module = singletonModule;
        this.contextProvider = contextProvider;
    }

    public static SingletonModule_ProvideDefaultSharedPreferencesFactory create(SingletonModule singletonModule, c_2 contextProvider) {
        return new SingletonModule_ProvideDefaultSharedPreferencesFactory(singletonModule, contextProvider);
    }

    public static SharedPreferences provideDefaultSharedPreferences(SingletonModule singletonModule, Context context) {
        SharedPreferences provideDefaultSharedPreferences = singletonModule.provideDefaultSharedPreferences(context);
        h6.c_2.c(provideDefaultSharedPreferences);
        return provideDefaultSharedPreferences;
    }

    @Override // ma.c_2
    public SharedPreferences get() {
        return provideDefaultSharedPreferences(this.module, (Context) this.contextProvider.get());
    }
}
