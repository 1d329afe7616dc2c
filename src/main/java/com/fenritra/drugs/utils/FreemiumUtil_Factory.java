/*
 * Supplies a new FreemiumUtil per get() call, built by newInstance from the Context that the
 * stored provider returns.
 */
package com.fenritra.drugs.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreemiumUtil_Factory implements Factory<FreemiumUtil> {
    private final Provider contextProvider;

    private FreemiumUtil_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public FreemiumUtil get() {
        // The cast to Context is unchecked until this point, since the provider field is raw.
        return newInstance((Context) this.contextProvider.get());
    }

    public static FreemiumUtil_Factory create(Provider provider) {
        return new FreemiumUtil_Factory(provider);
    }

    public static FreemiumUtil newInstance(Context context) {
        return new FreemiumUtil(context);
    }
}
