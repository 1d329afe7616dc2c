package com.fenritra.drugs.utils;

import android.content.Context;

import ma.c_2;

public final class FreemiumUtil_Factory implements c_2 {
    private final c_2 contextProvider;

    private FreemiumUtil_Factory(c_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public FreemiumUtil get() {
        // Returns a new instance each time; a non-Context value from the provider fails the cast.
        return newInstance((Context) this.contextProvider.get());
    }

    public static FreemiumUtil_Factory create(c_2 provider) {
        return new FreemiumUtil_Factory(provider);
    }

    public static FreemiumUtil newInstance(Context context) {
        return new FreemiumUtil(context);
    }
}
