package com.fenritra.drugs.utils;

import android.content.Context;

import ma.c_2;

public final class DatabaseStorageUtilWrapper_Factory implements c_2 {
    private final c_2 contextProvider;

    private DatabaseStorageUtilWrapper_Factory(c_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public DatabaseStorageUtilWrapper get() {
        // Builds a new wrapper on every call; the cast throws ClassCastException if the provider
        // yields something other than a Context.
        return newInstance((Context) this.contextProvider.get());
    }

    public static DatabaseStorageUtilWrapper_Factory create(c_2 provider) {
        return new DatabaseStorageUtilWrapper_Factory(provider);
    }

    public static DatabaseStorageUtilWrapper newInstance(Context context) {
        return new DatabaseStorageUtilWrapper(context);
    }
}
