/*
 * Adapts one Provider of FenritraApi into a Factory: create() stores the provider and get()
 * resolves it, then hands the result to newInstance().
 */
package com.fenritra.drugs.interactions.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.FenritraApi;


/**
 * Supplies an InteractionsOnlineDataSource around whatever FenritraApi the provider returns at
 * call time.
 */
public final class InteractionsOnlineDataSource_Factory implements Factory {
    private final Provider fenritraApiProvider;

    private InteractionsOnlineDataSource_Factory(Provider fenritraApiProvider) {
        this.fenritraApiProvider = fenritraApiProvider;
    }

    public static InteractionsOnlineDataSource_Factory create(Provider fenritraApiProvider) {
        return new InteractionsOnlineDataSource_Factory(fenritraApiProvider);
    }

    public static InteractionsOnlineDataSource newInstance(FenritraApi fenritraApi) {
        return new InteractionsOnlineDataSource(fenritraApi);
    }

    @Override
    public InteractionsOnlineDataSource get() {
        // Nothing is cached here, so each call builds a new data source; whether the API object is
        // reused depends on how its provider is bound.
        return newInstance((FenritraApi) this.fenritraApiProvider.get());
    }
}
