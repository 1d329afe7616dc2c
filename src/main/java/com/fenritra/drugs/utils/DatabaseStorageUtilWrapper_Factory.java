/*
 * Builds DatabaseStorageUtilWrapper objects for dependency injection: create() wraps a Context
 * provider, and each get() pulls a Context from it and passes it to newInstance, so every call
 * yields a fresh wrapper.
 */
package com.fenritra.drugs.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseStorageUtilWrapper_Factory implements Factory<DatabaseStorageUtilWrapper> {
    private final Provider contextProvider;

    private DatabaseStorageUtilWrapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public DatabaseStorageUtilWrapper get() {
        // The provider field is raw, so a provider of another type fails with ClassCastException
        // only when get() runs.
        return newInstance((Context) this.contextProvider.get());
    }

    public static DatabaseStorageUtilWrapper_Factory create(Provider provider) {
        return new DatabaseStorageUtilWrapper_Factory(provider);
    }

    public static DatabaseStorageUtilWrapper newInstance(Context context) {
        return new DatabaseStorageUtilWrapper(context);
    }
}
